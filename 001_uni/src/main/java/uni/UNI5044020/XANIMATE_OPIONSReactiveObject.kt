/*
 * Wraps an XANIMATE_OPIONS so that each of its ten options is read through _tRG and written
 * through _tRS, both against the raw object held in __v_raw. The flags fixed at construction shape
 * every access: readonly and shallow go to each getter call, and __v_canSet decides whether a
 * setter runs at all. A setter stores the new value on the raw object before it reports the old
 * and new values, so the raw object and the report agree.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Reactive view of a XANIMATE_OPIONS: every property reads and writes __v_raw; the values passed to super
 * are only a starting copy.
 */
class XANIMATE_OPIONSReactiveObject : XANIMATE_OPIONS, IUTSReactive<XANIMATE_OPIONS> {
    /**
     * This is the object that every read and write reaches; the constructor sets it, and __v_clone
     * passes it on unchanged.
     */
    override var __v_raw: XANIMATE_OPIONS
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * __v_skip is kept and handed on by __v_clone, but no getter or setter in this class reads it.
     */
    override var __v_skip: Boolean
    /**
     * Options are passed to super by name, so the parameter order of XANIMATE_OPIONS does not
     * matter here, and options left null pass through as null.
     */
    constructor(__v_raw: XANIMATE_OPIONS, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(ele = __v_raw.ele, duration = __v_raw.duration, timingFunction = __v_raw.timingFunction, loop = __v_raw.loop, tyty = __v_raw.tyty, isDescPlay = __v_raw.isDescPlay, bezier = __v_raw.bezier, complete = __v_raw.complete, start = __v_raw.start, frame = __v_raw.frame) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper shares __v_raw with this one, so writes through either wrapper reach the
     * same options; only the three flags change.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): XANIMATE_OPIONSReactiveObject {
        return XANIMATE_OPIONSReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var ele: String?
        get() = _tRG(this.__v_raw, "ele", this.__v_raw.ele, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A refused write to ele returns before anything is stored or reported; every setter
            // below follows the same order of check, store, then report.
            if (!this.__v_canSet("ele")) {
                return
            }
            val oldValue = this.__v_raw.ele
            this.__v_raw.ele = value
            _tRS(this.__v_raw, "ele", oldValue, value)
        }
    override var duration: Number?
        get() = _tRG(this.__v_raw, "duration", this.__v_raw.duration, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("duration")) {
                return
            }
            val oldValue = this.__v_raw.duration
            this.__v_raw.duration = value
            _tRS(this.__v_raw, "duration", oldValue, value)
        }
    override var timingFunction: String?
        get() = _tRG(this.__v_raw, "timingFunction", this.__v_raw.timingFunction, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("timingFunction")) {
                return
            }
            val oldValue = this.__v_raw.timingFunction
            this.__v_raw.timingFunction = value
            _tRS(this.__v_raw, "timingFunction", oldValue, value)
        }
    override var loop: Number?
        get() = _tRG(this.__v_raw, "loop", this.__v_raw.loop, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("loop")) {
                return
            }
            val oldValue = this.__v_raw.loop
            this.__v_raw.loop = value
            _tRS(this.__v_raw, "loop", oldValue, value)
        }
    override var tyty: Boolean?
        get() = _tRG(this.__v_raw, "tyty", this.__v_raw.tyty, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("tyty")) {
                return
            }
            val oldValue = this.__v_raw.tyty
            this.__v_raw.tyty = value
            _tRS(this.__v_raw, "tyty", oldValue, value)
        }
    override var isDescPlay: Boolean?
        get() = _tRG(this.__v_raw, "isDescPlay", this.__v_raw.isDescPlay, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("isDescPlay")) {
                return
            }
            val oldValue = this.__v_raw.isDescPlay
            this.__v_raw.isDescPlay = value
            _tRS(this.__v_raw, "isDescPlay", oldValue, value)
        }
    /**
     * Only assigning a new array runs this setter; changing elements of the current array does not
     * pass through it.
     */
    override var bezier: UTSArray<Number>?
        get() = _tRG(this.__v_raw, "bezier", this.__v_raw.bezier, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("bezier")) {
                return
            }
            val oldValue = this.__v_raw.bezier
            this.__v_raw.bezier = value
            _tRS(this.__v_raw, "bezier", oldValue, value)
        }
    /**
     * Callbacks such as complete, start and frame are stored and read like any other value; this
     * class never calls them.
     */
    override var complete: (() -> Unit)?
        get() = _tRG(this.__v_raw, "complete", this.__v_raw.complete, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("complete")) {
                return
            }
            val oldValue = this.__v_raw.complete
            this.__v_raw.complete = value
            _tRS(this.__v_raw, "complete", oldValue, value)
        }
    override var start: (() -> Unit)?
        get() = _tRG(this.__v_raw, "start", this.__v_raw.start, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("start")) {
                return
            }
            val oldValue = this.__v_raw.start
            this.__v_raw.start = value
            _tRS(this.__v_raw, "start", oldValue, value)
        }
    /**
     * Setting frame to null is allowed: the null is stored on the raw object and reported, with
     * the previous callback as oldValue.
     */
    override var frame: ((info: Number) -> Unit)?
        get() = _tRG(this.__v_raw, "frame", this.__v_raw.frame, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("frame")) {
                return
            }
            val oldValue = this.__v_raw.frame
            this.__v_raw.frame = value
            _tRS(this.__v_raw, "frame", oldValue, value)
        }
}
