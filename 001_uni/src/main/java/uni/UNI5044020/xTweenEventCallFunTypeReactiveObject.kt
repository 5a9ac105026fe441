/*
 * Presents an xTweenEventCallFunType as a reactive view over a raw instance held in __v_raw. Each
 * overridden property reads through _tRG with the raw value and this wrapper's readonly and
 * shallow flags. Writes reach the raw object only after __v_canSet allows the key, and are then
 * reported to _tRS with the old and new values. ease, complete, enter, start and pause are not
 * overridden: they reach the superclass constructor as values read from the raw object at
 * construction and do not pass through _tRG or _tRS here. Clones made by __v_clone share the same
 * raw object, so a write through any of them changes the one underlying instance.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class xTweenEventCallFunTypeReactiveObject : xTweenEventCallFunType, IUTSReactive<xTweenEventCallFunType> {
    /**
     * The wrapped instance: every overridden getter and setter reads from and writes to it, not to
     * the values handed to the superclass constructor.
     */
    override var __v_raw: xTweenEventCallFunType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Seeds the superclass with the raw object's current values, then stores the raw object and
     * the three flags; every getter below passes the readonly and shallow flags on each read.
     */
    constructor(__v_raw: xTweenEventCallFunType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(id = __v_raw.id, ease = __v_raw.ease, status = __v_raw.status, duration = __v_raw.duration, progress = __v_raw.progress, oldProgeress = __v_raw.oldProgeress, startTime = __v_raw.startTime, autoRemove = __v_raw.autoRemove, complete = __v_raw.complete, enter = __v_raw.enter, start = __v_raw.start, pause = __v_raw.pause, loop = __v_raw.loop, tyty = __v_raw.tyty, step = __v_raw.step, _finishLoop = __v_raw._finishLoop, reverse = __v_raw.reverse) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper around the same __v_raw with different flags, so a readonly or shallow
     * view can be derived without copying the raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): xTweenEventCallFunTypeReactiveObject {
        return xTweenEventCallFunTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped silently: the raw field
            // keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the raw field is overwritten; reading it after
            // the assignment would hand _tRS the new value twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    /**
     * Each setter from here on repeats the same check, capture, assign, notify order as id.
     */
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var duration: Number
        get() {
            return _tRG(__v_raw, "duration", __v_raw.duration, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            val oldValue = __v_raw.duration
            __v_raw.duration = value
            _tRS(__v_raw, "duration", oldValue, value)
        }
    override var progress: Number
        get() {
            return _tRG(__v_raw, "progress", __v_raw.progress, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("progress")) {
                return
            }
            val oldValue = __v_raw.progress
            __v_raw.progress = value
            _tRS(__v_raw, "progress", oldValue, value)
        }
    /**
     * The key string passed to _tRG and _tRS is spelled exactly like the property, oldProgeress,
     * so the two must change together.
     */
    override var oldProgeress: Number
        get() {
            return _tRG(__v_raw, "oldProgeress", __v_raw.oldProgeress, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("oldProgeress")) {
                return
            }
            val oldValue = __v_raw.oldProgeress
            __v_raw.oldProgeress = value
            _tRS(__v_raw, "oldProgeress", oldValue, value)
        }
    override var startTime: Number
        get() {
            return _tRG(__v_raw, "startTime", __v_raw.startTime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("startTime")) {
                return
            }
            val oldValue = __v_raw.startTime
            __v_raw.startTime = value
            _tRS(__v_raw, "startTime", oldValue, value)
        }
    override var autoRemove: Boolean
        get() {
            return _tRG(__v_raw, "autoRemove", __v_raw.autoRemove, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("autoRemove")) {
                return
            }
            val oldValue = __v_raw.autoRemove
            __v_raw.autoRemove = value
            _tRS(__v_raw, "autoRemove", oldValue, value)
        }
    override var loop: Number
        get() {
            return _tRG(__v_raw, "loop", __v_raw.loop, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("loop")) {
                return
            }
            val oldValue = __v_raw.loop
            __v_raw.loop = value
            _tRS(__v_raw, "loop", oldValue, value)
        }
    override var tyty: Boolean
        get() {
            return _tRG(__v_raw, "tyty", __v_raw.tyty, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tyty")) {
                return
            }
            val oldValue = __v_raw.tyty
            __v_raw.tyty = value
            _tRS(__v_raw, "tyty", oldValue, value)
        }
    override var step: Number
        get() {
            return _tRG(__v_raw, "step", __v_raw.step, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("step")) {
                return
            }
            val oldValue = __v_raw.step
            __v_raw.step = value
            _tRS(__v_raw, "step", oldValue, value)
        }
    override var _finishLoop: Number
        get() {
            return _tRG(__v_raw, "_finishLoop", __v_raw._finishLoop, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("_finishLoop")) {
                return
            }
            val oldValue = __v_raw._finishLoop
            __v_raw._finishLoop = value
            _tRS(__v_raw, "_finishLoop", oldValue, value)
        }
    override var reverse: Boolean
        get() {
            return _tRG(__v_raw, "reverse", __v_raw.reverse, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("reverse")) {
                return
            }
            val oldValue = __v_raw.reverse
            __v_raw.reverse = value
            _tRS(__v_raw, "reverse", oldValue, value)
        }
}
