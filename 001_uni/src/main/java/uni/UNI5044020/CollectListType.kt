/*
 * Describes one collected video entry, with seven fields marked @JsonNotNull and three optional
 * numbers that default to null. Asking it for a reactive view returns a
 * CollectListTypeReactiveObject built over this instance as its raw store.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CollectListType(
	@JsonNotNull
	open var id: Number,
	@JsonNotNull
	open var cnt: Number,
	@JsonNotNull
	open var video_name: String,
	@JsonNotNull
	open var mark_no: String,
	@JsonNotNull
	open var play_cnt: Number,
	@JsonNotNull
	open var video_desc: String,
	@JsonNotNull
	open var video_pic: String,
	open var max: Number? = null,
	open var user_time: Number? = null,
	open var member_time: Number? = null
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return CollectListTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
