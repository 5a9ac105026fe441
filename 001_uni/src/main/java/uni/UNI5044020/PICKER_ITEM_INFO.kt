package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("MUST_BE_INITIALIZED")
open class PICKER_ITEM_INFO : UTSReactiveObject {
    @JsonNotNull
    open lateinit var title: String
    /**
     * The children use the same type, so items form a tree of any depth.
     */
    open var id: String? = null
    open var children: UTSArray<PICKER_ITEM_INFO>? = null
    open var disabled: Boolean? = null
    constructor(@JsonNotNull title: String, id: String? = null, children: UTSArray<PICKER_ITEM_INFO>? = null, disabled: Boolean? = null) : super() {
        this.title = title
        this.id = id
        this.children = children
        this.disabled = disabled
    }
    /**
     * Reactive access goes through a wrapper built around this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PICKER_ITEM_INFOReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
