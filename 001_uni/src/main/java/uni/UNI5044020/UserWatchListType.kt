/*
 * Holds one watch-task record as eight non-null properties and supplies the reactive wrapper used
 * for it.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("WRONG_NULLABILITY_FOR_JAVA_OVERRIDE", "INAPPLICABLE_JVM_NAME", "PROPERTY_HIDES_JAVA_FIELD", "JAVA_FIELD_STORE", "NOTHING_TO_INLINE", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "OVERRIDE_BY_INLINE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "USELESS_CAST")
open class UserWatchListType(id: Number, task_name: String, gold_num: Number, task_pic: String, video_child_id: Number, watch_time: Number, mark_no: String, is_finish: Number) : UTSReactiveObject() {
    /**
     * JsonNotNull is placed on both the getter and the field, marking each value as non-null for
     * JSON handling.
     */
    @get:JsonNotNull
    @JsonNotNull
    open var id: Number = id
    @get:JsonNotNull
    @JsonNotNull
    open var task_name: String = task_name
    @get:JsonNotNull
    @JsonNotNull
    open var gold_num: Number = gold_num
    @get:JsonNotNull
    @JsonNotNull
    open var task_pic: String = task_pic
    @get:JsonNotNull
    @JsonNotNull
    open var video_child_id: Number = video_child_id
    @get:JsonNotNull
    @JsonNotNull
    open var watch_time: Number = watch_time
    @get:JsonNotNull
    @JsonNotNull
    open var mark_no: String = mark_no
    @get:JsonNotNull
    @JsonNotNull
    open var is_finish: Number = is_finish
    /**
     * Returns a UserWatchListTypeReactiveObject built over this very instance, with the three
     * flags passed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserWatchListTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
