package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * The fields are constructor properties, so they are set directly: the wrapper's overriding
 * setters, which go through __v_raw, are not called before the wrapper has set __v_raw.
 */
open class PICKER_ITEM_INFO (
    @JsonNotNull open var title: String,
    open var id: String? = null,
    // The children use the same type, so items form a tree of any depth.
    open var children: UTSArray<PICKER_ITEM_INFO>? = null,
    open var disabled: Boolean? = null
) : UTSReactiveObject() {
    /**
     * Reactive access goes through a wrapper built around this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PICKER_ITEM_INFOReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
