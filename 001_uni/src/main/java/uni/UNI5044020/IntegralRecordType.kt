package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The fields are constructor properties, so they are set directly: the wrapper's overriding
 * setters, which go through __v_raw, are not called before the wrapper has set __v_raw.
 */
open class IntegralRecordType (
    @JsonNotNull open var id: Number,
    @JsonNotNull open var integral: Number,
    @JsonNotNull open var type: String,
    @JsonNotNull open var add_time: Number
) : UTSReactiveObject() {
    /**
     * The reactive wrapper keeps this instance as its raw store, so writes through the wrapper
     * also change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IntegralRecordTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
