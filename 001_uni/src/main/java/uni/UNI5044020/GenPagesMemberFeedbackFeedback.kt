/*
 * A feedback form page: the user picks a problem category in a bottom drawer, writes a
 * description, may attach images, and enters an email address. Images are uploaded as soon as they
 * are picked, and only the returned URLs are kept for the form. The constructor forwards page
 * lifecycle events to the global event bus. setup creates the reactive form state and a computed
 * flag that enables sending, and loads the categories on page load. It then returns the render
 * function that reads that state, so each ref change re-renders the form, drawer and send button.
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
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMemberFeedbackFeedback : Page {
    /**
     * Registers lifecycle handlers for this instance. Scroll forwards the numeric scrollTop, while
     * resize, hide, ready and show emit an empty function as payload rather than the options.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(__e: OnPageScrollOptions){
            // The scroll offset is stored on xProvitae before the event is emitted, so listeners
            // that read it see the current value.
            xProvitae.scrollTop = __e.scrollTop
            uni__emit("onPageScroll", __e.scrollTop)
        }
        , __ins)
        onResize(fun(__e: OnResizeOptions){
            uni__emit("onResize", fun(){
            })
        }
        , __ins)
        // Left empty because the category loading is registered by the onLoad call inside setup.
        onLoad(fun(__e: OnLoadOptions){
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("onHide", fun(){
            })
        }
        , __ins)
        onReady(fun(){
            uni__emit("onReady", fun(){
            })
            // pageReady is set only after the "onReady" event has been emitted.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun(){
            uni__emit("onShow", fun(){
            })
        }
        , __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Exposes xConfig.i18n as reactive data under the key "i18n", which backs the delegated i18n
     * property above.
     */
    override fun `data`(): Map<String, Any?> {
        return _uM("i18n" to (xConfig.i18n as Tmui4xI18nTml))
    }
    companion object {
        /**
         * Runs once per page instance. It builds local refs and closures that only the returned
         * render function and its event handlers can reach.
         */
        var setup: (__props: GenPagesMemberFeedbackFeedback) -> Any? = fun(__props: GenPagesMemberFeedbackFeedback): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesMemberFeedbackFeedback
            val _cache = __instance.renderCache
            // Holds the description text. The name is reused for lambda parameters in
            // onCateSelected and the list renderer, where it means a category or a URL instead.
            val item = ref("")
            val mail = ref("")
            // Holds server URLs returned by uploads, not local file paths. The thumbnails render
            // these and the submit joins them.
            val pic_url = ref<UTSArray<String>>(UTSArray())
            // Caps the attachments: upload asks the picker for this value minus the number already
            // uploaded.
            val maxImagesCount = ref<Number>(4)
            val show = ref(false)
            val list = ref<UTSArray<QuestionCateType>>(UTSArray())
            // Stays null until a category is tapped in the drawer. It drives both the row label
            // and the send condition.
            val selected = ref<QuestionCateType?>(null as QuestionCateType?)
            // True only when the description and the email are both non-empty and a category is
            // selected. Images are optional, and a true value means sending is allowed.
            val disSub = computed(fun(): Boolean {
                if (item.value.length > 0 && mail.value.length > 0 && selected.value != null) {
                    return true
                }
                return false
            }
            )
            // Wraps uni_uploadFile in a promise. Auth token, country and device details go in
            // headers, and the promise resolves with data.url from the JSON response. That value
            // is null when either key is missing, and the promise rejects when parsing throws or
            // the request fails.
            val uploadFileAsync = fun(path: String): UTSPromise<String?> {
                val token = uni_getStorageSync("token") as String
                val country = uni_getStorageSync("country") as String
                val deviceInfo = uni_getDeviceInfo(null)
                var platform: String? = "web"
                // Only "android" and "ios" are sent as-is; any other platform value is reported as
                // "web".
                when(deviceInfo.platform){
                    "android", "ios"->platform = deviceInfo.platform
                }
                // For example, brand "Acme" and model "X1" give the header value "Acme X1".
                var deviceName = (deviceInfo.deviceBrand + " ") + deviceInfo.deviceModel
                return UTSPromise(fun(resolve, reject){
                    uni_uploadFile(UploadFileOptions(url = (src + "/back_upload_oss"), filePath = path, name = "file", header = _uO("Authorization" to token, "x-client-country" to country, "device-name" to deviceName, "device-type" to platform, "os-version" to deviceInfo.system), success = fun(success: UploadFileSuccess){
                        try {
                            run {
                                val dataStr = success.data
                                val response = JSON.parse<UTSJSONObject>(dataStr)
                                val url = response?.getJSON("data")?.getString("url")
                                resolve(url)
                            }
                        }
                         catch (e: Throwable) {
                            reject(e)
                        }
                    }
                    , fail = fun(fail: UploadFileFail){
                        // Hides any loading indicator before rejecting, so a failed upload does
                        // not leave a mask on screen.
                        uni_hideLoading()
                        reject(fail)
                    }
                    ))
                }
                )
            }
            // Uploads the images one after another, starting at startIndex, and collects their urls
            fun uploadImagesFrom(img: UTSArray<String>, startIndex: Number): UTSPromise<Unit> {
                // Recursion instead of a loop: each step awaits its own upload before starting the
                // next. The URLs therefore land in pic_url in the order the images were picked,
                // and the depth equals the number of picked paths.
                return wrapUTSPromise(suspend w@{
                    // Base case: past the last path, the chain resolves without doing anything.
                    if (startIndex >= img.length) {
                        return@w
                    }
                    // If this upload rejects, a message is shown and the remaining images are
                    // still sent. A missing url adds nothing to pic_url.
                    val url: String? = try {
                        await(uploadFileAsync(img[startIndex]))
                    }
                    catch (e: Throwable) {
                        util.msg("Error al subir la imagen")
                        null
                    }
                    if (url != null) {
                        pic_url.value.push(url)
                    }
                    // Runs only after the current image has been handled, whether it succeeded or
                    // failed.
                    await(uploadImagesFrom(img, startIndex + 1))
                }
                )
            }
            // Replaces the whole category list with the result of PostQuestionCate called with an
            // empty body. A rejection propagates out of the returned promise.
            val QuestionCate = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    list.value = await(PostQuestionCate(UTSJSONObject()))
                }
                )
            }
            // Closes the drawer and stores the tapped category, which updates the row label and
            // may enable sending.
            val onCateSelected = fun(item: QuestionCateType){
                show.value = false
                selected.value = item
            }
            // Removes a single entry at the tapped index from the local list. Later thumbnails
            // shift down one index.
            val removeImage = fun(index: Number){
                pic_url.value.splice(index, 1)
            }
            // Opens the album picker limited to the free slots, for example 4 minus 1 uploaded
            // gives 3. The upload chain is not awaited, so thumbnails appear one by one as each
            // upload finishes.
            val upload = fun() {
                uni_chooseImage(ChooseImageOptions(sourceType = _uA("album"), albumMode = "system", count = maxImagesCount.value - pic_url.value.length, success = fun(success: ChooseImageSuccess){
                    uploadImagesFrom(success.tempFilePaths, 0)
                }
                ))
            }
            // Sends the form. The guard re-checks disSub even though the enabled button is the
            // only one with this handler, so a direct call cannot send an incomplete form.
            val handleSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!disSub.value) {
                        return@w
                    }
                    // A masked loading overlay blocks further taps while the request runs.
                    uni_showLoading(ShowLoadingOptions(title = "", mask = true))
                    // Two URLs become "a,b", and no images gives an empty string.
                    val picUrlText = pic_url.value.join(",")
                    var commitBody = object : UTSJSONObject() {
                        var pic_url = picUrlText
                        var content = item.value
                        // Only the id of the selected category is sent, with an empty string if
                        // none is set.
                        var cate_ids = (selected.value?.id ?: "")
                        var contact_info = mail.value
                    }
                    // If this rejects, the success message and the navigation back are skipped and
                    // the returned promise rejects.
                    await(PostComplaintCommit(commitBody))
                    util.msg("¡Enviado!")
                    // Waits 800 ms so the success message is visible before returning to the
                    // previous page.
                    setTimeout(fun(){
                        uni_navigateBack(NavigateBackOptions(delta = 1))
                    }
                    , 800)
                }
                )
            }
            val StsInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                }
                )
            }
            // Fires both loaders without awaiting them, so the form can render before the category
            // list arrives.
            onLoad(fun(options: OnLoadOptions){
                StsInfo()
                QuestionCate()
            }
            )
            // Resolves the three component classes and rebuilds the node tree on every render from
            // the current ref values.
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                val _component_x_drawer = resolveEasyComponent("x-drawer", GenUniModulesTmxUiComponentsXDrawerXDrawerClass)
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("style" to _nS(_uM("background" to "#fff", "flex" to "1"))), _uA(
                        _cV(unref(GenComponentsNavClass), _uM("color" to "#000", "isPos" to true, "title" to "Comentario")),
                        _cE("scroll-view", _uM("bounces" to false, "style" to _nS(_uM("flex" to "1"))), _uA(
                            _cE("view", _uM("class" to "paddingTop feedback"), _uA(
                                _cE("view", _uM("class" to "item flex-row between", "onClick" to fun(){
                                    // Tapping the category row opens the drawer. Closing the
                                    // drawer writes show back through onUpdate:show below.
                                    show.value = true
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "left flex-row"), _uA(
                                        _cE("text", _uM("class" to "must"), "*"),
                                        _cE("text", _uM("class" to "name"), "Tipo de problema")
                                    )),
                                    _cE("view", _uM("class" to "rig flex-row"), _uA(
                                        _cE("text", _uM("class" to "val"), _tD(selected.value?.name ?: "Seleccionar"), 1),
                                        _cV(_component_x_icon, _uM("fontSize" to "40rpx", "name" to "arrow-right-s-line", "color" to "#1D1F1D"))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "item"), _uA(
                                    _cE("view", _uM("class" to "left flex-row"), _uA(
                                        _cE("text", _uM("class" to "must"), "*"),
                                        _cE("text", _uM("class" to "name"), "Descripción")
                                    )),
                                    _cE("view", _uM("style" to _nS(_uM("background" to "#F5F7F5", "border-radius" to "20rpx", "padding-bottom" to "20rpx", "padding-right" to "10rpx"))), _uA(
                                        _cV(_component_x_input, _uM("showChartCount" to true, "maxlength" to 500, "modelValue" to item.value, "onUpdate:modelValue" to fun(`$event`: String){
                                            // Two-way binding: each input change writes the new
                                            // text into item, which re-evaluates disSub.
                                            item.value = `$event`
                                        }
                                        , "type" to "textarea", "height" to "280rpx", "placeholder" to "Por favor, ingrese el problema que ha encontrado.", "fontSize" to "24rpx", "fontColor" to "#1D1F1D", "placeholderStyle" to "font-family: 'FuturaBkBTBook';padding:20rpx", "round" to "20rpx"), null, 8, _uA(
                                            "modelValue",
                                            "onUpdate:modelValue"
                                        ))
                                    ), 4)
                                )),
                                _cE("view", _uM("class" to "item"), _uA(
                                    _cE("view", _uM("class" to "left flex-row"), _uA(
                                        _cE("text", _uM("class" to "name"), "Subir la imagen（" + _tD(pic_url.value.length) + "/" + _tD(maxImagesCount.value) + "）", 1)
                                    )),
                                    _cE("view", _uM("class" to "img-list flex-wrap"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(pic_url.value, fun(item, index, __index, _cached): Any {
                                            // Each thumbnail is keyed by its index and removes
                                            // itself on tap.
                                            return _cE("image", _uM("onClick" to fun(){
                                                removeImage(index)
                                            }
                                            , "class" to "upload", "src" to item, "mode" to "aspectFill", "key" to index), null, 8, _uA(
                                                "onClick",
                                                "src"
                                            ))
                                        }
                                        ), 128),
                                        _cE("view", _uM("class" to "upload"), _uA(
                                            _cE("image", _uM("style" to _nS(_uM("margin" to "0")), "onClick" to upload, "class" to "upload", "src" to "/static/image/fd_upload.png"), null, 4)
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "item"), _uA(
                                    _cE("view", _uM("class" to "left flex-row"), _uA(
                                        _cE("text", _uM("class" to "must"), "*"),
                                        _cE("text", _uM("class" to "name"), "Correo electrónico")
                                    )),
                                    _cE("view", _uM("style" to _nS(_uM("background" to "#F5F7F5", "border-radius" to "20rpx"))), _uA(
                                        _cV(_component_x_input, _uM("modelValue" to mail.value, "onUpdate:modelValue" to fun(`$event`: String){
                                            mail.value = `$event`
                                        }
                                        , "height" to "80rpx", "placeholder" to "Ingrese su correo para recibir respuestas", "fontSize" to "24rpx", "fontColor" to "#1D1F1D", "placeholderStyle" to "font-family: 'FuturaBkBTBook';", "round" to "20rpx"), null, 8, _uA(
                                            "modelValue",
                                            "onUpdate:modelValue"
                                        ))
                                    ), 4)
                                ))
                            ))
                        ), 4),
                        if (isTrue(unref(disSub))) {
                            _cE("view", _uM("key" to 0, "onClick" to handleSubmit, "class" to "button flex-col-center-center"), _uA(_cE("text", _uM("class" to "vl"), "Enviar")))
                        } else {
                            // The disabled variant is grey and has no click handler, so tapping it
                            // does nothing.
                            _cE("view", _uM("key" to 1, "style" to _nS(_uM("background" to "#999")), "class" to "button flex-col-center-center"), _uA(_cE("text", _uM("style" to _nS(_uM("color" to "#fff")), "class" to "vl"), "Enviar", 4)), 4)
                        }
                    ), 4),
                    _cV(_component_x_drawer, _uM("show" to show.value, "onUpdate:show" to fun(`$event`: Boolean){
                        show.value = `$event`
                    }
                    , "position" to "bottom", "showTitle" to false, "round" to "25", "contentMargin" to "0", "maxHeight" to "700rpx", "bgColor" to "#F5F7F5"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(unref(GenPagesMemberFeedbackComponentsTypeListClass), _uM("onClickItem" to onCateSelected, "list" to list.value), null, 8, _uA(
                                "list"
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "show",
                        "onUpdate:show"
                    ))
                ), 64)
            }
        }
        /**
         * Default component options: inherited attributes on, no injections, emits, props or local
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily on first access by merging this page's styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesMemberFeedbackFeedback.styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to either a plain style (_pS) or a map from ancestor
                // selector to style. For example, "upload" applies its 132rpx size only inside
                // .feedback .item .img-list. The button is fixed 138rpx from the bottom.
                return _uM("paddingTop" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)), "feedback" to _pS(_uM("paddingTop" to "0rpx", "paddingRight" to "28rpx", "paddingBottom" to "240rpx", "paddingLeft" to "28rpx")), "item" to _uM(".feedback " to _uM("marginTop" to "40rpx")), "must" to _uM(".feedback .item .left " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "48rpx", "color" to "#F17641", "marginRight" to "5rpx")), "name" to _uM(".feedback .item .left " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "32rpx", "color" to "#1D1F1D")), "rig" to _uM(".feedback .item " to _uM("alignItems" to "center")), "val" to _uM(".feedback .item .rig " to _uM("fontFamily" to "FuturaBkBTBook", "fontSize" to "32rpx", "color" to "#1D1F1D", "marginRight" to "10rpx")), "icon" to _uM(".feedback .item .rig " to _uM("width" to "20rpx", "height" to "20rpx", "paddingTop" to "10rpx")), "img-list" to _uM(".feedback .item " to _uM("marginTop" to "26rpx")), "upload" to _uM(".feedback .item .img-list " to _uM("width" to "132rpx", "height" to "132rpx", "marginTop" to "0rpx", "marginRight" to "0rpx", "marginBottom" to "20rpx", "marginLeft" to "20rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "between" to _uM(".feedback " to _uM("justifyContent" to "space-between", "display" to "flex")), "button" to _pS(_uM("position" to "fixed", "bottom" to "138rpx", "left" to "183rpx", "width" to "384rpx", "height" to "80rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #E8848A)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx")), "vl" to _uM(".button " to _uM("fontSize" to "32rpx", "fontFamily" to "FuturaBkBTBold", "fontWeight" to "700", "color" to "#ffffff"))) as Map<String, Map<String, Map<String, Any>>>
            }
    }
}
