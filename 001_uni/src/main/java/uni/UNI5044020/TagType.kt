package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A video tag from PotsTags. Only id is required; the other fields may be missing.
 */
open class TagType (
    @JsonNotNull open var id: Number,
    open var tag_name: String? = null,
    open var status: Number? = null,
    open var remark_name: String? = null,
    open var add_time: Number? = null,
    open var update_time: Number? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TagTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
