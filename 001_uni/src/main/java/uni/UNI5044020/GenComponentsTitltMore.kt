/*
 * Renders a section header: an optional bold title with a decorative image behind it, an optional
 * "Más" link on the right, and an optional description line below. The four props (title, isImg,
 * url, desc) each switch one part on or off through isTrue checks in the render function returned
 * by setup. Tapping the link hands the url prop to util.srcFn. Styles are built once from styles0
 * and keyed by the class names used in the render tree.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue

open class GenComponentsTitltMore : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	open var title: String by `$props`
	open var isImg: Boolean by `$props`
	open var url: String by `$props`
	open var desc: String by `$props`
	open var i18n: Tmui4xI18nTml by `$data`
	override fun data(): Map<String, Any> {
		// The `as` cast throws if xConfig.i18n is not a Tmui4xI18nTml, so component data setup
		// fails on a wrong config type.
		return _uM<String, Any>("i18n" to (xConfig.i18n as Tmui4xI18nTml))
	}
	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		/**
		 * With these defaults only the image is shown, since isImg defaults to true while title,
		 * url and desc start empty.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "isImg" to _uM("type" to "Boolean", "default" to true), "url" to _uM("type" to "String", "default" to ""), "desc" to _uM("type" to "String", "default" to "")))
		var propsNeedCastKeys: UTSArray<String> = _uA("title", "isImg", "url", "desc")
		var components: Map<String, CreateVueComponent> = _uM()
		var setup: (__props: GenComponentsTitltMore) -> Any? = fun(__props: GenComponentsTitltMore): Any? {
			val __ins = getCurrentInstance()!!
			val _this = __ins.proxy as GenComponentsTitltMore
			val __renderCache = __ins.renderCache
			// Local wrapper so the click handler below calls util.srcFn without needing `this`.
			val srcFn = fun(url: String) {
				util.srcFn(url)
			}
			return fun(): Any? {
				// The render closure reads props through _this on every call, so prop changes show
				// on the next render.
				return _cE(Fragment, null, _uA(
					_cE("view", _uM("class" to "title flex-row flex-between"), _uA(
						_cE("view", _uM("style" to _nS(_uM("position" to "relative")), "class" to "flex-row flex-center"), _uA(
							if (isTrue(_this.title)) {
								_cE("text", _uM("key" to 0, "class" to "h1"), _tD(_this.title), 1)
							} else {
								// A hidden branch still yields a "v-if" comment node, so sibling
								// positions in the child array stay fixed.
								_cC("v-if", true)
							},
							if (isTrue(_this.isImg)) {
								// Class bj pulls the image 40rpx left under the title; h1 has
								// zIndex 2, so the text draws on top.
								_cE("image", _uM("key" to 1, "class" to "bj", "src" to "/static/image/icon7.png", "mode" to ""))
							} else {
								_cC("v-if", true)
							}
						), 4),
						if (isTrue(_this.url)) {
							// The url is read when the tap happens, not when the node is built.
							_cE("view", _uM("key" to 0, "onClick" to fun() {
								srcFn(_this.url)
							}, "class" to "flex-row flex-center right"), _uA(
								_cE("text", _uM("class" to "em"), "Más"),
								_cE("image", _uM("style" to _nS(_uM("width" to "12rpx")), "src" to "/static/image/icon8.png", "mode" to "widthFix"), null, 4)
							), 8, _uA(
								"onClick"
							))
						} else {
							_cC("v-if", true)
						}
					)),
					if (isTrue(_this.desc)) {
						_cE("text", _uM("key" to 0, "class" to "desc"), _tD(_this.desc), 1)
					} else {
						_cC("v-if", true)
					}
				), 64)
			}
			
		}
		/**
		 * Built lazily, so the normalization runs on first access only, even though the styles0
		 * getter makes a new map each time.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				return _uM("desc" to _pS(_uM("fontSize" to "24rpx", "color" to "#6E6E73", "fontFamily" to "FuturaBkBTBook", "paddingLeft" to "28rpx", "paddingRight" to "28rpx")), "title" to _pS(_uM("paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "alignItems" to "center")), "icon" to _pS(_uM("width" to "36rpx")), "bj" to _pS(_uM("width" to "127rpx", "height" to "28rpx", "marginLeft" to "-40rpx")), "h1" to _pS(_uM("fontFamily" to "FuturaBkBTBold", "fontSize" to "32rpx", "color" to "#0E572F", "marginLeft" to "10rpx", "position" to "relative", "zIndex" to 2)), "right" to _pS(_uM("alignItems" to "center", "marginTop" to "4rpx")), "em" to _pS(_uM("fontSize" to "28rpx", "color" to "#A3A3A3", "fontFamily" to "FuturaMdBTMedium", "marginRight" to "12rpx")))
			}
			
	}
}
