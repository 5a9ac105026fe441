/*
 * Holds the timing state and optional callbacks of one tween as a UTSReactiveObject. Every field
 * except the four callbacks is marked @JsonNotNull. When the object is made reactive, a wrapper is
 * built around this same instance.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One running tween: its timing state and callbacks. Named constructor arguments as
 * xTweenEventCallFunTypeReactiveObject passes them; the callbacks may be null.
 */
open class xTweenEventCallFunType (
    @JsonNotNull open var id: String,
    @JsonNotNull open var ease: String,
    @JsonNotNull open var status: Number,
    @JsonNotNull open var duration: Number,
    @JsonNotNull open var progress: Number,
    @JsonNotNull open var oldProgeress: Number,
    @JsonNotNull open var startTime: Number,
    @JsonNotNull open var autoRemove: Boolean,
    open var complete: (() -> Unit)? = null,
    open var enter: (() -> Unit)? = null,
    open var start: (() -> Unit)? = null,
    open var pause: (() -> Unit)? = null,
    @JsonNotNull open var loop: Number,
    @JsonNotNull open var tyty: Boolean,
    @JsonNotNull open var step: Number,
    @JsonNotNull open var _finishLoop: Number,
    @JsonNotNull open var reverse: Boolean
) : UTSReactiveObject() {
    /**
     * Called when the object is made reactive. It hands back an
     * xTweenEventCallFunTypeReactiveObject around this instance, passing on the readonly, shallow
     * and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return xTweenEventCallFunTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
