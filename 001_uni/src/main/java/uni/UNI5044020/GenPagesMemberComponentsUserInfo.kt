/*
 * Renders the top profile header of the member page. When the isLogin prop is false, it shows a
 * tappable block that emits "login", with a gold badge if the app config's login_gold is positive;
 * the avatar, username and UID always follow. setup wraps the shared app-config and user states in
 * computed refs, builds a clipboard helper, and returns a render closure that calls buildTopInfo
 * on every render. Styles come from getStyles0, and i18n is read from getXConfig in data().
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions

open class GenPagesMemberComponentsUserInfo : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	/**
	 * Backed by the props map; declared with default false and listed in propsNeedCastKeys, so
	 * when the prop is omitted the login block is shown.
	 */
	open var isLogin: Boolean by `$props`
	open var i18n: Tmui4xI18nTml by `$data`
	override fun data(): Map<String, Any?> {
		// The as cast throws ClassCastException if the configured i18n is not a Tmui4xI18nTml.
		var i18n: Tmui4xI18nTml = getXConfig().i18n as Tmui4xI18nTml
		return _uM("i18n" to i18n)
	}
	companion object {
		var setup: (GenPagesMemberComponentsUserInfo) -> Any? = fun(props: GenPagesMemberComponentsUserInfo): Any? {
			// The non-null assertion throws if setup runs without a current component instance.
			val __ins = getCurrentInstance()!!
			val __ctx = __ins.proxy as GenPagesMemberComponentsUserInfo
			val __ins_renderCache = __ins.renderCache;
			// Reading these computed refs inside the render closure makes the header re-render
			// when the underlying app-config or user state changes.
			val app_config = computed<AppConfigType>(fun(): AppConfigType {
				return getAppConfigState().value as AppConfigType;
			}
			);
			val userState = computed<UserInfoType>(fun(): UserInfoType {
				return getUserState().value as UserInfoType;
			}
			);
			// The "Copiado" toast appears only in the success callback; there is no fail handler,
			// so a failed copy shows nothing.
			val copy = fun(data: String){
				setClipboardData(SetClipboardDataOptions(data = data, success = fun(res) {
					util.msg("Copiado");
				}
				));
			}
			;
			// Returning a function rather than a VNode makes it the render function, so the whole
			// tree is rebuilt through buildTopInfo on each render.
			return fun(): Any? {
				return buildTopInfo(__ctx, app_config, userState, __ins, copy);
			}
		}
		;
		/**
		 * Built lazily, so the style table is normalised once, on first access.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				getStyles0()
			))
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		/**
		 * Declares the single event that emitEvent fires from the login block.
		 */
		var emits: Map<String, Any?> = _uM("login" to null)
		var props = _nP(_uM("isLogin" to _uM("type" to "Boolean", "default" to false)))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"isLogin"
		)
		var components: Map<String, CreateVueComponent> = _uM()
		private fun buildTopInfo(__props: GenPagesMemberComponentsUserInfo, app_config: ComputedRef<AppConfigType>, userState: ComputedRef<UserInfoType>, __ins: ComponentInternalInstance, copy: (data: String) -> Unit): VNode {
			return _cE("view", _uM("class" to "top_info"), _uA(
				if (!__props.isLogin) {
					_cE("view", _uM("key" to 0, "onClick" to fun(){
						emitEvent(__ins, "login");
					}
					, "class" to "isLogin"), _uA(
						_cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "68rpx", "height" to "68rpx", "margin-right" to "20rpx")), "src" to "/static/image/icon64.png", "mode" to "aspectFill"), null, 4),
						if (app_config.value.login_gold > 0) {
							_cE("view", _uM("key" to 0, "class" to "goid"), _uA(
								_cE("view", _uM("class" to "main flex-row"), _uA(
									_cE("image", _uM("class" to "icon2", "style" to _nS(_uM("width" to "18rpx", "height" to "18rpx", "margin-right" to "6rpx")), "src" to "/static/img/ps13.png"), null, 4),
									_cE("text", _uM("class" to "em"), "+ " + _tD(app_config.value.login_gold), 1)
								)),
								_cE("image", _uM("class" to "icon3", "style" to _nS(_uM("width" to "16rpx", "height" to "8rpx")), "src" to "/static/image/icon72.png"), null, 4)
							))
						} else {
							// A comment node keeps the sibling positions stable whether or not the
							// badge is rendered.
							_cC("v-if", true)
						}
						,
						_cE("view")
					), 8, _uA(
						"onClick"
					))
				} else {
					_cC("v-if", true)
				}
				,
				_cE("view", _uM("class" to "head"), _uA(
					_cE("image", _uM("onClick" to fun(){
						// Same path as the username row, so tapping the avatar or the name calls
						// srcFn with an identical argument.
						unref(util).srcFn("/pages/member/modifyData/modifyData");
					}
					, "class" to "img", "src" to userState.value.avatar_image, "mode" to "aspectFill"), null, 8, _uA(
						"onClick",
						"src"
					)),
					_cE("view", _uM("class" to "pos"), _uA(
						_cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "15rpx")), "src" to "/static/image/icon66.png", "mode" to "widthFix"), null, 4)
					))
				)),
				_cE("view", _uM("class" to "infos"), _uA(
					_cE("view", _uM("onClick" to fun(){
						unref(util).srcFn("/pages/member/modifyData/modifyData");
					}
					, "class" to "name flex-row"), _uA(
						_cE("text", _uM("class" to "na"), _tD(userState.value.username), 1)
					), 8, _uA(
						"onClick"
					)),
					// Tapping the UID row copies the UID to the clipboard
					_cE("view", _uM("onClick" to fun(){
						// toString(10) gives the decimal string, so 12345 copies as "12345", while
						// the label below shows "UID:12345".
						copy("" + userState.value.num_no.toString(10));
					}
					, "class" to "ids flex-row"), _uA(
						_cE("text", _uM("class" to "id"), "UID:" + _tD(userState.value.num_no), 1),
						_cE("image", _uM("style" to _nS(_uM("width" to "18rpx")), "class" to "copy", "src" to "/static/image/icon63.png", "mode" to "widthFix"), null, 4)
					), 8, _uA(
						"onClick"
					))
				))
			))
		}
		/**
		 * The spread operator forwards any extra arguments as separate event arguments; "login" is
		 * emitted with none.
		 */
		private fun emitEvent(__ins: ComponentInternalInstance, event: String, vararg args: Any?) {
			__ins.emit(event, *args)
		}
		/**
		 * Each entry maps a class to the ancestor selector it applies under and then to its
		 * properties, so "em" is styled only inside .top_info .isLogin .goid .main. A corner
		 * radius equal to the side makes a circle, as in the 122rpx avatar and the 26rpx "pos"
		 * dot.
		 */
		fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
			return _uM(
				"top_info" to _pS(_uM("alignItems" to "center", "paddingTop" to "60rpx", "position" to "relative")),
				"isLogin" to _uM(".top_info " to _uM("position" to "absolute", "right" to "30rpx", "top" to 0, "overflow" to "visible", "paddingTop" to "50rpx")),
				"goid" to _uM(".top_info .isLogin " to _uM("position" to "absolute", "right" to 0, "top" to 0, "overflow" to "visible")),
				"icon3" to _uM(".top_info .isLogin .goid " to _uM("marginLeft" to "70rpx", "width" to "16rpx", "height" to "18rpx")),
				"main" to _uM(".top_info .isLogin .goid " to _uM("width" to "130rpx", "height" to "34rpx", "backgroundImage" to "linear-gradient(to right, #FFC43F, #FFDA88)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "alignItems" to "center", "justifyContent" to "center")),
				"em" to _uM(".top_info .isLogin .goid .main " to _uM("fontSize" to "24rpx", "color" to "#FFFFFF", "fontFamily" to "FuturaBkBTBook")),
				"infos" to _uM(".top_info " to _uM("marginTop" to "10rpx")),
				"na" to _uM(".top_info .infos " to _uM("fontSize" to "38rpx", "color" to "#000000", "fontFamily" to "FuturaBkBTBold", "textAlign" to "center", "width" to "100%")),
				"ids" to _uM(".top_info .infos " to _uM("alignItems" to "center", "marginTop" to "8rpx")),
				"id" to _uM(".top_info .infos .ids " to _uM("fontSize" to "28rpx", "color" to "#6E736E", "fontFamily" to "FuturaMdBTMedium", "marginRight" to "6rpx")),
				"head" to _uM(".top_info " to _uM("position" to "relative")),
				"img" to _uM(".top_info .head " to _uM("width" to "122rpx", "height" to "122rpx", "borderTopLeftRadius" to "122rpx", "borderTopRightRadius" to "122rpx", "borderBottomRightRadius" to "122rpx", "borderBottomLeftRadius" to "122rpx")),
				"pos" to _uM(".top_info .head " to _uM("width" to "26rpx", "height" to "26rpx", "backgroundImage" to "none", "backgroundColor" to "#B5161F", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "alignItems" to "center", "justifyContent" to "center", "position" to "absolute", "right" to "13rpx", "bottom" to "0rpx"))
			)
		}
	}
}
