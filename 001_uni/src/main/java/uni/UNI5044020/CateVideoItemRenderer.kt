/*
 * Renders one video card. A header shows user_time formatted as DD/MM beside a divider line. Below
 * it is an image block with three parts: a VIP tag showing member_time as DD/MM, a cover picture
 * stretched to fill the block, and a 66rpx play icon.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts._uA
import io.dcloud.uts._uM

class CateVideoItemRenderer(private val ctx: GenPagesMemberCenterIndex) : (CateVideoType, Number, Number, Any?) -> Any? {
	override fun invoke(item: CateVideoType, index: Number, number: Number, key: Any?): Any? {
		// The card is keyed by index. The cover src is util.ossImg applied to video_pic with 251
		// and 355, and aspectFill fills the whole block with it.
		return _cE("view", _uM("key" to index, "class" to "list"), _uA(
			_cE("view", _uM("class" to "sub flex-row flex-row-center-between"), _uA(
				_cE("text", _uM("class" to "date"), _tD(util.format(item.user_time, "DD/MM")), 1 /* TEXT */),
				_cE("view", _uM("class" to "line"))
			)),
			_cE("view", _uM("class" to "img"), _uA(
				_cE("view", _uM("class" to "tag flex-row-center-center"), _uA(
					_cE("text", _uM("class" to "em"), "VIP " + _tD(util.format(item.member_time, "DD/MM")), 1 /* TEXT */)
				)),
				_cE("image", _uM("style" to _nS(_uM("width" to "100%", "height" to "100%")), "src" to util.ossImg(item.video_pic, 251, 355), "mode" to "aspectFill"), null, 12 /* STYLE, PROPS */, _uA(
					"src"
				)),
				_cE("image", _uM("class" to "play", "style" to _nS(_uM("width" to "66rpx")), "src" to "/static/img/icon8.png", "mode" to "widthFix"), null, 4 /* STYLE */)
			))
		))
	}
}
