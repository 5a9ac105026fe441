/*
 * Implements a profile-editing page where the user changes an avatar, an alias, a gender picked
 * from a server list, and a second text field, then submits. The constructor registers page
 * lifecycle hooks that forward events through uni `$emit` and record scroll position and readiness
 * on xProvitae. The companion's setup builds all the refs and handlers, starting userInfo from
 * userState.value, and returns a render function that reads those refs. Every edit writes into
 * userInfo's fields. submit then sends a UserInfoPayload snapshot of them, returns to the previous
 * page, and passes refreshed user info to setUserInfo.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Page component whose constructor only wires lifecycle hooks, while its state, handlers, render
 * function, styles and component options all live in the companion object.
 */
open class GenPagesMemberModifyDataModifyData : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		// Stores the scroll offset on xProvitae first, then emits the same value, so listeners run
		// after the stored value is updated.
		onPageScroll(fun(options: OnPageScrollOptions){
			xProvitae.scrollTop = options.scrollTop
			uni__emit("onPageScroll", options.scrollTop)
		}, __ins)
		// Unlike the scroll hook, this hook and the hide, ready and show hooks emit an empty
		// function as the payload, not the options.
		onResize(fun(options: OnResizeOptions){
			uni__emit("onResize", fun(){})
		}, __ins)
		// Left empty here; the work done on load is registered inside setup instead.
		onLoad(fun(options: OnLoadOptions){
		}, __ins)
		onPageHide(fun(){
			uni__emit("onHide", fun(){})
		}, __ins)
		onReady(fun(){
			uni__emit("onReady", fun(){})
			// Set only after the "onReady" emit, so listeners reacting to that event still see the
			// earlier pageReady value.
			xProvitae.pageReady = true
		}, __ins)
		onPageShow(fun(){
			uni__emit("onShow", fun(){})
		}, __ins)
	}
	/**
	 * Delegates to `$data`, so it reads and writes the "i18n" entry that data() returns.
	 */
	open var i18n: Tmui4xI18nTml by `$data`
	override fun data(): Map<String, Any?> {
		// The `as` cast throws at runtime if xConfig.i18n is null or not a Tmui4xI18nTml, which
		// would stop the page from building its data.
		val i18n = xConfig.i18n as Tmui4xI18nTml
		return _uM("i18n" to i18n)
	}
	companion object {
		/**
		 * Runs once per page instance. The refs it creates are captured by the handlers and the
		 * returned render function, so any change to them triggers a re-render.
		 */
		var setup: (__props: GenPagesMemberModifyDataModifyData) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesMemberModifyDataModifyData
			val _cache = __ins.renderCache
			val avtar_img = ref("")
			val time = ref("2024-10-06 10:10:10")
			// Single source of truth for the form: the avatar upload, both inputs and the gender
			// picker write its fields, and submit reads it.
			val userInfo = ref<UserInfoType>(userState.value)
			// Holds the title of the chosen gender item. The render marks items active by title
			// equality, so two items with the same title would both appear active.
			val labelName = ref<String>("")
			val dataList = ref(_uA<Any>())
			// Uploads one local file and resolves with the raw response body string; the caller
			// parses it. The `as String` casts throw if a stored "token" or "country" value is not
			// a String.
			var uploadAvatar = fun(file: String): UTSPromise<String> {
				var token = uni_getStorageSync("token") as String;
				var country = uni_getStorageSync("country") as String;
				var envDevice = uni_getDeviceInfo(null);
				// Only "android" and "ios" are sent as they are; any other platform value is
				// reported as "web".
				var os_platform = if (envDevice.platform != "android" && envDevice.platform != "ios") {
					"web";
				} else {
					envDevice.platform;
				};
				// Brand and model joined by one space, e.g. brand A and model B give "A B".
				var os_model_name = envDevice.deviceBrand + " " + envDevice.deviceModel;
				return UTSPromise<String>({ resolve, reject ->
					uni_uploadFile(
						UploadFileOptions(
							url = src + "/back_upload_oss",
							filePath = file,
							name = "file",
							header = _uO(
								"Authorization" to token,
								"x-client-country" to country,
								"device-name" to os_model_name,
								"device-type" to os_platform,
								"os-version" to envDevice.system
							),
							success = fun(uploadFileRes: UploadFileSuccess){
								// Resolves with the unparsed body, so a non-JSON reply still
								// resolves and only fails later when chooseAvatar parses it.
								resolve(uploadFileRes.data)
							},
							fail = fun(uploadFileFail: UploadFileFail){
								// Hides the loading overlay that chooseAvatar showed before
								// rejecting, since the caller's then-callback does not run on
								// rejection.
								uni_hideLoading();
								reject(uploadFileFail)
							}
						)
					);
				});
			};
			// Lets the user pick one image cropped to 300×300, shows a masked loading overlay, and
			// uploads the first temporary path.
			var chooseAvatar = fun() {
				uni_chooseImage(
					ChooseImageOptions(
						count = 1,
						crop = ChooseImageCropOptions(width = 300 , height = 300),
						success = fun(res: ChooseImageSuccess){
							uni_showLoading(
								ShowLoadingOptions(title = "", mask = true)
							)
							uploadAvatar(res.tempFilePaths[0]).then(fun(r: String){
								uni_hideLoading()
								// Reads data.url from the reply, e.g. `{"data":{"url":X}}` sets
								// avatar_image to X. A null parse result, a missing "data" or a
								// missing "url" sets it to "".
								val result = JSON.parse<UTSJSONObject>(r)
								userInfo.value.avatar_image = result?.getJSON("data")?.getString("url") ?: ""
							});
						}
					)
				)
			};
			// Saves the profile, then navigates back, then refetches user info. If PostSaveInfo
			// rejects, the await throws and hiding the loader, navigating and refetching are all
			// skipped.
			var submit = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					uni_showLoading(
						ShowLoadingOptions(title = "", mask = true)
					)
					// UserInfoPayload copies userInfo's field values at construction, so edits
					// made after this point are not sent.
					await(PostSaveInfo(UserInfoPayload(userInfo = userInfo)));
					uni_hideLoading();
					uni_navigateBack(NavigateBackOptions(delta = 1))
					val res = await(PostUserInfo(UTSJSONObject()));
					// Runs after navigateBack, so the refreshed info reaches setUserInfo once this
					// page is already leaving.
					setUserInfo(res);
				})
			};
			// Filled by sexListFn; the gender row renders one option per entry, so it is empty
			// until that request finishes.
			val sexList = ref(_uA<PICKER_ITEM_INFO>())
			var sexListFn = fun(): UTSPromise<UTSArray<Unit>> {
				return wrapUTSPromise(suspend {
					// Replaces the whole list, which re-renders the gender options.
					sexList.value = await(PostSexList(UTSJSONObject()));
					console.log(sexList.value);
					// map is used only for its side effect. The item whose id equals user_sex as a
					// base-10 string sets labelName, e.g. user_sex 2 matches id "2". If no id
					// matches, labelName stays "".
					sexList.value.map(fun(item: PICKER_ITEM_INFO){
						if (item.id == "" + userInfo.value.user_sex.toString(10)) {
							labelName.value = item.title;
						}
					});
				})
			}
			// A null id becomes 0. For example, picking an item with id "1" and some title sets
			// user_sex to 1 and makes that title the active one.
			var onSexPicked = fun(item: PICKER_ITEM_INFO){
				userInfo.value.user_sex = UTSNumber.from(item.id ?: "0");
				labelName.value = item.title;
			};
			// Registered during setup, so the gender list is requested on each load; the returned
			// promise is not awaited.
			onLoad(fun(options: OnLoadOptions){
				sexListFn();
			})
		
			// Rebuilds the tree from userInfo, sexList and labelName. The trailing numbers and
			// name arrays are Vue patch flags; for example, 8 with ["src"] diffs only the avatar's
			// src.
			return fun(): Any? {
				return _cE(Fragment, null, _uA(
					_cE("image", _uM("class" to "mem_bg", "src" to "/static/image/icon116.png", "mode" to "widthFix")),
					_cV(unref(GenComponentsNavClass), _uM("color" to "#000", "isPos" to true, "title" to "Modificar los datos")),
					_cE("scroll-view", _uM("bounces" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
						_cE("view", _uM("style" to _nS(_uM("flex" to "1")), "class" to "modifyData"), _uA(
							_cE("view", _uM("class" to "pictureMain"), _uA(
								_cE("view", _uM("class" to "picture"), _uA(
									_cE("image", _uM("onClick" to chooseAvatar, "class" to "head", "src" to userInfo.value.avatar_image, "mode" to "widthFix"), null, 8, _uA("src")),
									_cE("view", _uM("class" to "upload flex-col-center-center"), _uA(
										_cE("image", _uM("class" to "icon", "style" to _nS(_uM("width" to "15rpx")), "src" to "/static/image/icon66.png", "mode" to "widthFix"), null, 4)
									))
								)),
								_cE("text", _uM("class" to "uuid"), "uuid:" + _tD(userInfo.value.num_no), 1)
							)),
							_cE("view", _uM("style" to _nS(_uM("flex" to "1")), "class" to "itemMain"), _uA(
								_cE("view", _uM("class" to "item"), _uA(
									_cE("text", _uM("class" to "name"), "Alias"),
									_cE("view", _uM("class" to "rig"), _uA(
										_cE("input", _uM("class" to "inp", "modelValue" to userInfo.value.username, "onInput" to fun(event: UniInputEvent){
											// Writing the field on each input event, while
											// modelValue reads it back, makes this a two-way
											// binding on userInfo.username.
											userInfo.value.username = event.detail.value
										}, "placeholder-style" to "font-family: 'FuturaBkBTBook';", "type" to "text", "placeholder" to "Ingrese su correo para recibir respuestas"), null, 40, _uA(
											"modelValue",
											"onInput"
										))
									))
								)),
								_cE("view", _uM("class" to "item"), _uA(
									_cE("text", _uM("class" to "name"), "Género"),
									_cE("view", _uM("class" to "rig flex-row"), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(sexList.value, fun(itemSex, indexSex, __index, _cached): Any {
											return _cE("view", _uM("onClick" to fun(){
												// Goes through onSexPicked so that user_sex and
												// labelName change together.
												onSexPicked(itemSex)
											}, "key" to indexSex, "class" to _nC(_uA(
												"li",
												_uM("active" to (labelName.value == itemSex.title))
											))), _uA(
												_cE("text", _uM("class" to _nC(_uA(
													"sex",
													_uM("active" to (labelName.value == itemSex.title))
												))), _tD(itemSex.title), 3)
											), 10, _uA(
												"onClick"
											))
										}), 128)
									))
								)),
								_cE("view", _uM("class" to "item"), _uA(
									_cE("text", _uM("class" to "name"), "Fecha de nacimieto"),
									_cE("view", _uM("class" to "rig"), _uA(
										_cE("input", _uM("class" to "inp", "modelValue" to userInfo.value.constellation, "onInput" to fun(event: UniInputEvent){
											// Same two-way pattern as the alias input, bound to
											// userInfo.constellation.
											userInfo.value.constellation = event.detail.value
										}, "placeholderStyle" to "font-family: 'FuturaBkBTBook';", "type" to "text", "placeholder" to "Por favor,ingrese"), null, 40, _uA(
											"modelValue",
											"onInput"
										))
									))
								)),
								_cE("view", _uM("onClick" to submit, "class" to "button flex-col-center-center"), _uA(
									_cE("text", _uM("class" to "vl"), "Confirmar")
								))
							), 4)
						), 4)
					), 4)
				), 64)
			}
			
		}
		/**
		 * Built lazily on first access by merging this page's styles0 with GenApp.styles through
		 * _nCS, then reused.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			), _uA(
				GenApp.styles
			))
		}
		/**
		 * A getter, so a new map is built on every read; the lazy styles reads it once. Each class
		 * maps to either _pS-wrapped plain properties or ancestor-selector keys, e.g. "name"
		 * applies only under ".modifyData .item ".
		 */
		val styles0 : Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("mem_bg" to _pS(_uM("position" to "fixed", "width" to "750rpx", "left" to "0rpx", "top" to "0rpx")), "pictureMain" to _pS(_uM("marginBottom" to "70rpx")), "uuid" to _uM(".pictureMain " to _uM("fontSize" to "20rpx", "color" to "#A2A2A2", "fontFamily" to "FuturaBkBTBook", "textAlign" to "center", "marginTop" to "14rpx")), "itemMain" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "70rpx", "borderTopRightRadius" to "70rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "paddingTop" to "30rpx", "paddingRight" to "35rpx", "paddingBottom" to 0, "paddingLeft" to "35rpx")), "picture" to _uM(".modifyData " to _uM("position" to "relative", "width" to "120rpx", "height" to "120rpx", "marginTop" to "41rpx", "marginRight" to "auto", "marginBottom" to "0rpx", "marginLeft" to "auto")), "head" to _uM(".modifyData .picture " to _uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "120rpx", "borderTopRightRadius" to "120rpx", "borderBottomRightRadius" to "120rpx", "borderBottomLeftRadius" to "120rpx")), "upload" to _uM(".modifyData .picture " to _uM("position" to "absolute", "right" to "9rpx", "bottom" to "0rpx", "width" to "32rpx", "height" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#B5161F", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx")), "item" to _uM(".modifyData " to _uM("marginTop" to "35rpx")), "name" to _uM(".modifyData .item " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#000000")), "rig" to _uM(".modifyData .item " to _uM("marginTop" to "14rpx")), "li" to _uM(".modifyData .item .rig " to _uM("minWidth" to "140rpx", "height" to "80rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#F5F7F5", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#F5F7F5", "borderRightColor" to "#F5F7F5", "borderBottomColor" to "#F5F7F5", "borderLeftColor" to "#F5F7F5", "borderTopLeftRadius" to "21rpx", "borderTopRightRadius" to "21rpx", "borderBottomRightRadius" to "21rpx", "borderBottomLeftRadius" to "21rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "marginRight" to "30rpx"), ".modifyData .item .rig .active" to _uM("backgroundImage" to "none", "backgroundColor" to "#F0D2D2", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#B5161F", "borderRightColor" to "#B5161F", "borderBottomColor" to "#B5161F", "borderLeftColor" to "#B5161F")), "sex" to _uM(".modifyData .item .rig .li " to _uM("fontSize" to "28rpx", "color" to "#000000", "fontFamily" to "FuturaMdBTMedium"), ".modifyData .item .rig .li .active" to _uM("color" to "#B5161F", "fontFamily" to "FuturaBkBTBold")), "inp" to _uM(".modifyData .item .rig " to _uM("width" to "100%", "height" to "80rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F7F5", "borderTopLeftRadius" to "21rpx", "borderTopRightRadius" to "21rpx", "borderBottomRightRadius" to "21rpx", "borderBottomLeftRadius" to "21rpx", "paddingLeft" to "30rpx", "fontSize" to "28rpx", "color" to "#000000", "fontFamily" to "FuturaMdBTMedium")), "sex_icon" to _uM(".modifyData .item .rig " to _uM("width" to "42rpx", "marginRight" to "24rpx")), "date_icon" to _uM(".modifyData .item .rig " to _uM("width" to "24rpx", "marginRight" to "33rpx")), "between" to _uM(".modifyData " to _uM("justifyContent" to "space-between", "display" to "flex")), "xInputCenter" to _uM(".modifyData " to _uM("!backgroundImage" to "none", "!backgroundColor" to "#343434")), "button" to _pS(_uM("position" to "fixed", "bottom" to "210rpx", "left" to 0, "right" to 0, "marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "width" to "694rpx", "height" to "100rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx")), "vl" to _uM(".button " to _uM("fontSize" to "38rpx", "fontFamily" to "FuturaMdBTBoldItalic", "color" to "#000000")));
			}
		/**
		 * Component options: inherited attributes are allowed, and there are no props, emits,
		 * injections or registered components.
		 */
		var inheritAttrs = true
		var inject : Map<String, Map<String, Any?>> = _uM()
		var emits : Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys = _uA<String>()
		var components = _uM<String, CreateVueComponent>()
	}
}
