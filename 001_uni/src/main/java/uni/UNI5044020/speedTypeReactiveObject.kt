/*
 * Wraps a speedType so that reads and writes of name and speed pass through the helpers _tRG and
 * _tRS, while the wrapped object keeps the data. The constructor or __v_clone sets the raw object
 * and three flags. Getters read from __v_raw. Setters check __v_canSet, save the old value, write
 * to __v_raw, then pass the old and new values to _tRS.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class speedTypeReactiveObject : speedType, IUTSReactive<speedType> {
    override var __v_raw: speedType

    override var __v_isReadonly: Boolean

    override var __v_isShallow: Boolean

    override var __v_skip: Boolean

    /**
     * The base constructor receives the raw name and speed, but the overridden accessors below
     * read and write __v_raw, never these inherited copies.
     */
    constructor(__v_raw: speedType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name, __v_raw.speed) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): speedTypeReactiveObject {
        return speedTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var name: String
        get() = _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("name")) {
                return;
            }
            val oldValue: String = this.__v_raw.name
            this.__v_raw.name = value;
            _tRS(this.__v_raw, "name", oldValue, value);
        }
    override var speed: Number
        get() = _tRG(this.__v_raw, "speed", this.__v_raw.speed, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("speed")) {
                return;
            }
            val oldValue: Number = this.__v_raw.speed
            this.__v_raw.speed = value;
            _tRS(this.__v_raw, "speed", oldValue, value);
        }
}
