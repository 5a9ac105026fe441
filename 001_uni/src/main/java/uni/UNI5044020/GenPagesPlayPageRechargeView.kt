/*
 * Renders a recharge pop-up over a video, with a background frame, the video cover, an ad button
 * showing watched and required ad counts, a continue button and a close icon. Setup reads the
 * shared appConfigState through a computed and builds the render closure. Tapping the ad button
 * runs adsItem, which fetches a task token, plays a rewarded ad, posts the result with that token
 * and emits "unlock". The other two controls only emit "recargar" or "close" to the parent. The ad
 * counter in appConfigState goes up after a successful report, so any view reading that state sees
 * the new count.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesPlayPageRechargeView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * gold, list and video_child_id are delegated to the props declared in the companion, where
     * list has no default and is required.
     */
    open var gold: Number by `$props`
    open var list: CateVideoType by `$props`
    open var video_child_id: Number by `$props`
    /**
     * Filled by data() from xConfig.i18n, cast to Tmui4xI18nTml.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to xConfig.i18n as Tmui4xI18nTml
        )
    }
    companion object {
        /**
         * Runs once per instance; the closure it returns is the render function, which reads props
         * and appConfigState again on each re-render.
         */
        var setup: (__props: GenPagesPlayPageRechargeView) -> Any? = fun(props: GenPagesPlayPageRechargeView): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPlayPageRechargeView
            val _cache = __ins.renderCache
            // Forwards to the instance emitter; names passed here should match the emits map,
            // which declares "recargar", "close" and "unlock".
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val ads = googleAds()
            // Holds the latest task token and is overwritten on each attempt, so a second tap
            // replaces the token from the first.
            var token: String = ""
            // Re-evaluates whenever appConfigState.value changes, keeping the label counts and the
            // active class current.
            val appconfig = computed(fun(): AppConfigType {
                return appConfigState.value as AppConfigType
            })
            // Requests a task token, shows a rewarded ad and reports a successful view
            val adsItem = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The masked loader blocks further taps while the token request and the ad are
                    // pending.
                    showLoading(ShowLoadingOptions(title = "", mask = true))
                    val videoChildId = props.video_child_id
                    // The token is fetched before the ad is shown and is sent back with the result
                    // for the same video_child_id.
                    token = await(PostTaskToken(videoChildId))
                    val res = await(ads.reward())
                    hideLoading()
                    // Only a result equal to false counts as a failed reward; any other value goes
                    // on to report the view.
                    if (false == res) {
                        util.msg("La recompensa no se pudo reclamar.")
                    } else {
                        // The unlock event and the counter increment both wait for this report to
                        // resolve.
                        await(PostAdResult(_uO("video_child_id" to videoChildId, "token" to token)))
                        // After the parent is told to unlock, has_look_ad_cnt in the shared config
                        // rises by one, for example from 1 to 2 when three ads are required.
                        emit("unlock", true)
                        (appConfigState.value as AppConfigType).has_look_ad_cnt = (appConfigState.value as AppConfigType).has_look_ad_cnt + 1
                    }
                })
            }
            return fun(): Any? {
                // The ad button gets "active" while has_look_ad_cnt is below pay_video_ad_cnt. At
                // 2 of 3 it shows the red gradient, and at 3 of 3 it keeps the grey background.
                // Flag 8 patches only the listed props, 3 patches text and class, and 64 marks the
                // fragment children as stable.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "modelCon"), _uA(
                        _cE("image", _uM("class" to "bg", "src" to "/static/image/icon105.png", "mode" to "")),
                        _cE("image", _uM("class" to "img", "src" to unref(util).ossImg(_ctx.list.video_pic, 450, 638), "mode" to "aspectFill"), null, 8 /* PROPS */, _uA(
                            "src"
                        )),
                        _cE("text", _uM("class" to _nC(_uA(
                            "recargar",
                            _uM("active" to (unref(appconfig).has_look_ad_cnt < unref(appconfig).pay_video_ad_cnt))
                        )), "onClick" to adsItem), "Ver anuncio (" + _tD(unref(appconfig).has_look_ad_cnt) + "/" + _tD(unref(appconfig).pay_video_ad_cnt) + ")", 3 /* TEXT, CLASS */),
                        _cE("view", _uM("onClick" to fun(){
                            emit("recargar")
                        }
                        , "class" to "continue flex-row flex-center"), _uA(
                            _cE("text", _uM("class" to "txt"), "Continuar desbloqueando")
                        ), 8 /* PROPS */, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("image", _uM("class" to "close", "src" to "/static/img/close.png", "mode" to "widthFix", "onClick" to fun(){
                        emit("close")
                    }
                    ), null, 8 /* PROPS */, _uA(
                        "onClick"
                    ))
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        ;
        /**
         * Normalized once on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys such as ".modelCon " scope each class rule to descendants of modelCon. The
                // ".modelCon .active" rule swaps the grey recargar background for the red
                // gradient.
                return _uM("modelCon" to _pS(_uM("position" to "relative", "width" to "492rpx", "height" to "934rpx", "marginTop" to "276rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "bg" to _uM(".modelCon " to _uM("width" to "492rpx", "height" to "934rpx", "position" to "absolute", "left" to 0, "top" to 0)), "img" to _uM(".modelCon " to _uM("width" to "442rpx", "height" to "626rpx", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "marginTop" to "36rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "recargar" to _uM(".modelCon " to _uM("width" to "370rpx", "lineHeight" to "70rpx", "backgroundImage" to "none", "backgroundColor" to "#383838", "boxShadow" to "0px 4rpx 4rpx 0px rgba(0, 0, 0, 0.25)", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "fontSize" to "28rpx", "color" to "#DBDBDB", "fontFamily" to "FuturaMdBTMedium", "textAlign" to "center", "marginTop" to "90rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto"), ".modelCon .active" to _uM("backgroundImage" to "linear-gradient(to right, #B5161F, #CD575E)", "backgroundColor" to "rgba(0,0,0,0)")), "continue" to _uM(".modelCon " to _uM("width" to "380rpx", "height" to "70rpx", "backgroundImage" to "linear-gradient(to right, #B5161F, #CD575E)", "backgroundColor" to "rgba(0,0,0,0)", "boxShadow" to "0px 4rpx 4rpx 0px rgba(0, 0, 0, 0.25)", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "marginTop" to "14rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "txt" to _uM(".modelCon .continue " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "28rpx", "color" to "#FFFFFF")), "close" to _pS(_uM("width" to "50rpx", "height" to "50rpx", "marginTop" to "30rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("recargar" to null, "close" to null, "unlock" to null)
        /**
         * gold and video_child_id default to 0, and list must be supplied as an object.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("gold" to _uM("type" to "Number", "default" to 0), "list" to _uM("type" to "Object", "required" to true), "video_child_id" to _uM("type" to "Number", "default" to 0)))
        /**
         * Marks the two Number props whose incoming values need casting.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "gold",
            "video_child_id"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
