/*
 * Wraps an ITEMINFO so that every read of text, color or isHeightLight goes through _tRG on the
 * wrapped raw object, and every allowed write changes that raw object and then calls _tRS. The
 * readonly, shallow and skip flags are stored on each wrapper and passed along to those calls.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ITEMINFOReactiveObject 
	 constructor(
			__v_raw:ITEMINFO,
			__v_isReadonly:Boolean,
			__v_isShallow:Boolean,
			__v_skip:Boolean
		): ITEMINFO(__v_raw.text,__v_raw.color,__v_raw.isHeightLight), IUTSReactive<ITEMINFO> {
	override var __v_isReadonly: Boolean = __v_isReadonly
	override var __v_isShallow: Boolean = __v_isShallow
	override var __v_raw: ITEMINFO = __v_raw
	override var __v_skip: Boolean = __v_skip
	override fun toJSON(): Any? {
		return super<IUTSReactive>.toJSON()
	}
	override fun toLog(): Any? {
		return super<IUTSReactive>.toLog()
	}
	override fun toLogV2Simple(): Any? {
		return super<IUTSReactive>.toLogV2Simple()
	}
	// The new wrapper shares the same raw object, so only the flags differ between the two
	// wrappers.
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ITEMINFOReactiveObject {
  	return ITEMINFOReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
 	}
	override var text: String
		get() = _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
		set(value) {
			// When __v_canSet refuses, the write is dropped silently with no error.
			if (!__v_canSet("text")) {
				return;
			}
			// The old value is taken before the assignment so that _tRS receives both the previous
			// and the new value.
			val oldValue = __v_raw.text
			__v_raw.text = value
			_tRS(__v_raw, "text", oldValue, value)
		}
	override var color: String
		get() = _tRG(__v_raw, "color", __v_raw.color, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("color")) {
				return;
			}
			val oldValue = __v_raw.color
			__v_raw.color = value
			_tRS(__v_raw, "color", oldValue, value)
		}
	override var isHeightLight: Boolean
		get() = _tRG(__v_raw, "isHeightLight", __v_raw.isHeightLight, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("isHeightLight")) {
				return;
			}
			val oldValue = __v_raw.isHeightLight
			__v_raw.isHeightLight = value
			_tRS(__v_raw, "isHeightLight", oldValue, value)
		}
	}
