/*
 * Renders a theater-page header that shows the current user's avatar, username and a fixed tagline
 * over a full-size background image, with a search icon at the right. The setup function wraps the
 * shared userState in a computed value and returns a render closure that reads it, so the name
 * shown follows that state. Taps on the avatar block open the profile-edit page, and taps on the
 * icon open search, both through util.srcFn. Styles are keyed by class and scoped under
 * headerMain.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

open class GenPagesTheaterComponentsHeader : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)
	/**
	 * Backed by the component's data map, which data() seeds from xConfig.i18n.
	 */
	open var i18n: Tmui4xI18nTml by `$data`
	override fun data(): Map<String, Any?> {
		return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
	}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (GenPagesTheaterComponentsHeader) -> Any? = fun(component: GenPagesTheaterComponentsHeader): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesTheaterComponentsHeader
			val _cache = __ins.renderCache
			// The cast throws if userState holds anything other than a UserInfoType, so that state
			// must hold one before this header renders.
			val userInfo = computed<UserInfoType>(fun(): UserInfoType {
				return userState.value as UserInfoType
			}
			)
			// the returned function renders the header
			return fun(): Any? {
				// The root view holds two children: the background image, absolutely positioned to
				// fill it, and the header row, whose top padding clears the status bar.
				return _cE("view", _uM("class" to "headerMain"), _uA(
					_cE("image", _uM("class" to "bj", "src" to "/static/image/headerBj.jpg", "mode" to "aspectFill")),
					_cE("view", _uM("style" to _nS(_uM("padding-top" to "var(--status-bar-height)")), "class" to "header"), _uA(
						_cE("view", _uM("class" to "infoAvater flex-row"), _uA(
							_cE("view", _uM("onClick" to fun(){
								// The avatar, the name and the tagline share this one handler, so
								// a tap anywhere in that group opens the profile-edit page.
								unref(util).srcFn("/pages/member/modifyData/modifyData");
								}, "class" to "flex-row"), _uA(
								_cV(unref(GenComponentsAvaterClass), _uM("size" to 100, "rnd" to 100)),
								_cE("view", _uM("class" to "text"), _uA(
									_cE("text", _uM("class" to "nick"), _tD(unref(userInfo).username), 1),
									_cE("text", _uM("class" to "p"), "Vamos a ver la serie juntos")
								))
							), 8, _uA(
								"onClick"
							)),
							_cE("image", _uM("onClick" to fun(){
								// The icon uses widthFix, so its height follows the 40rpx width
								// set in styles.
								unref(util).srcFn("/pages/search/search");
							}, "class" to "icon", "src" to "/static/image/icon1.png", "mode" to "widthFix"), null, 8, _uA(
								"onClick"
							))
						))
					), 4)
				))
			}
		}
		/**
		 * Normalizes styles0 once, on first access, and reuses the result afterwards.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		/**
		 * Each read builds a new map. Every rule applies only under its ancestor selector; for
		 * example, "nick" styles a text only inside ".headerMain .infoAvater .text ".
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("bj" to _uM(".headerMain " to _uM("width" to "100%", "height" to "100%", "position" to "absolute", "left" to 0, "top" to 0)), "infoAvater" to _uM(".headerMain " to _uM("justifyContent" to "space-between", "marginLeft" to "56rpx", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "alignItems" to "center")), "text" to _uM(".headerMain .infoAvater " to _uM("marginLeft" to "24rpx")), "nick" to _uM(".headerMain .infoAvater .text " to _uM("fontSize" to "32rpx", "color" to "#F5F7F5", "fontFamily" to "FuturaMdBTMedium")), "p" to _uM(".headerMain .infoAvater .text " to _uM("fontSize" to "24rpx", "color" to "#D1D1D6", "marginTop" to "10rpx")), "icon" to _uM(".headerMain .infoAvater " to _uM("width" to "40rpx", "marginRight" to "30rpx")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		/**
		 * No props are declared, and with inheritAttrs true, attributes passed by a parent fall
		 * through to the root headerMain view.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
