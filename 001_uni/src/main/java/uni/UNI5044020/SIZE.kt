/*
 * Holds a width and height, both JsonNotNull; its reactive form is a SIZEReactiveObject built
 * around this instance with the requested flags.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SIZE(
	@field:JsonNotNull
	open var width: Number,
	@field:JsonNotNull
	open var height: Number,
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return SIZEReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
