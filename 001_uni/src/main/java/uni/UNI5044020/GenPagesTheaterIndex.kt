/*
 * Builds the theater start page: while a full-screen logo overlay covers the screen, it opens an
 * ad and, in parallel, resolves a device identifier, logs in with it and loads the app config and
 * user info. When that is done it shows the header, the home list and the tab bar. The constructor
 * forwards the page lifecycle events (scroll, resize, hide, ready, show) as global events and
 * records the scroll offset and readiness on xProvitae. The setup function keeps all state in
 * refs. adsShow controls the overlay, and isShow gates the main children; isShow is set by either
 * login path or by the failure handler.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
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
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.snUtsGaid.getGaid

open class GenPagesTheaterIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // The scroll offset is written to the shared xProvitae before the event is emitted, so
        // listeners that read xProvitae.scrollTop see the new value.
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            uni__emit("onPageScroll", options.scrollTop)
        }
        , __ins);
        // Resize, hide, ready and show are emitted with an empty callback as payload, unlike
        // scroll, which carries the offset.
        onResize(fun(options: OnResizeOptions) {
            uni__emit("onResize", fun() {})
        }
        , __ins);
        onLoad(fun(_: OnLoadOptions) {}
        , __ins);
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }
        , __ins);
        onReady(fun() {
            uni__emit("onReady", fun() {})
            xProvitae.pageReady = true
        }
        , __ins);
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }
        , __ins);
    }
    /**
     * Backed by the component's $data, so its first value comes from data() below and later
     * changes are reactive.
     */
    open var i18n: Tmui4xI18nTml by `$data`;
    override fun data(): Map<String, Any> {
        // Reads xConfig.i18n when the instance's data is created; the cast throws if that value is
        // not a Tmui4xI18nTml.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml);
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesTheaterIndex) -> Any? = fun(__props: GenPagesTheaterIndex): Any? {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy
            val _ctx = __ctx as GenPagesTheaterIndex
            val _cache = __ins.renderCache
            // Starts true so the logo overlay is drawn on the first render, before any ad or login
            // work has run.
            val adsShow = ref(true)
            // Filled by the render function's ref_key bindings; both stay null until their v-if
            // branches render, which is why onShow calls through them with ?.
            val tabbarRef = ref<VueComponent?>(null)
            val onlineSoonRef = ref<VueComponent?>(null)
            usePageCommon()
            val currentPopup = computed(fun(): PopupType? {
                return popupInfo(11) as PopupType?
            }
            )
            val hasVideos = ref(false)
            val mockData = ref(util.modelTime("11"))
            val openRef = ref<UTSPromise<Boolean>?>(null)
            // Gates the header, the home list and the tab bar, and is passed to the loading
            // component as a prop.
            val isShow = ref(false)
            // Resolves once the user info response is stored; uuidLoginFn starts it without
            // awaiting it.
            fun userInfoFn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    setUserInfo(await(PostUserInfo(UTSJSONObject())))
                })
            }
            val openApp = ref<Number>(0)
            // Awaited before uuidLogin in the first-run branch, so this request finishes before
            // login starts.
            fun PostOpenAppFn(uuid: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    openApp.value = await(PostOpenApp(_uO(
                        "uuid" to uuid
                    )))
                })
            }
            val key = ref<String?>("")
            fun appConfigFn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    setAppConfig(await(PostAppConfig(UTSJSONObject())))
                })
            }
            val isLogOut = ref(false)
            fun uuidLoginFn(uuid: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val token = getStorageSync("token") as String
                    // No stored token yet: register this device before loading the app data
                    if (token.length <= 2) {
                        await(PostOpenAppFn(uuid))
                        val res = await(uuidLogin(_uO(
                            "uuid" to uuid,
                            "push_token" to ""
                        )))
                        // isShow turns true right after the login response, before the token is
                        // stored and before the config and user info requests, started without
                        // await, have returned.
                        isShow.value = true
                        setToken((res.get("data") as UTSJSONObject).getString("token"))
                        appConfigFn()
                        userInfoFn()
                        // STSkey.start is awaited, so DownLoad.play runs only after it completes;
                        // appConfigFn and userInfoFn may still be in flight at that point.
                        await(STSkey.start())
                        DownLoad.play()
                    } else {
                        // With a stored token the order differs: STSkey.start completes before
                        // isShow shows the content, and no open-app or login request is sent.
                        await(STSkey.start())
                        isShow.value = true
                        appConfigFn()
                        userInfoFn()
                        DownLoad.play()
                    }
                })
            }
            val intervalId = ref<Any?>(null)
            // Runs on every show of the page, including the first. Before login completes isShow
            // is false, so onlineSoonFn is skipped and tabbarRef is still null.
            onShow(fun() {
                tabbarRef.value?.`$callMethod`("letWidhtFn")
                if (isShow.value) {
                    onlineSoonRef.value?.`$callMethod`("onlineSoonFn")
                }
                if (!isLogOut.value) {
                    // hasVideos mirrors whether useVideoList is empty: a length of 0 gives false
                    // and a length of 3 gives true. The update is skipped while isLogOut is true.
                    if (numberEquals(useVideoList.length, 0)) {
                        hasVideos.value = false
                    } else {
                        hasVideos.value = true
                    }
                }
            })
            fun gaidFn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Nothing awaits the getGaid callback, so the promise from gaidFn can settle
                    // before the login has run.
                    val deviceId = getSystemInfoSync().deviceId
                    getGaid(fun(data: String) {
                        // Fall back to the device id when no advertising id is available
                        // When the server cannot be reached, the request layer has shown its toast;
                        // the page content (with its tab bar) shows so the page still answers taps.
                        if (data == "" || data == "00000000-0000-0000-0000-000000000000") {
                            uuidLoginFn(deviceId).catch(fun(_: Any?) { isShow.value = true })
                        } else {
                            uuidLoginFn(data).catch(fun(_: Any?) { isShow.value = true })
                        }
                    })
                })
            }
            fun openAdFn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // adsShow becomes false only after the openAd promise resolves, so the logo
                    // overlay stays up for the whole ad call.
                    val flag = await(googleAds().openAd())
                    adsShow.value = false
                })
            }
            onLoad(fun(_: OnLoadOptions) {
                // Neither call is awaited, so the ad and the identifier and login chain run side
                // by side. The content can become ready beneath the overlay before the overlay is
                // removed.
                openAdFn()
                gaidFn()
            })
            onReady(fun() {
                console.log("onReady成功拉")
            }
            )
            return fun(): Any? {
                // The root fragment holds the overlay, when adsShow is true, and a flex column for
                // the page content; each false v-if renders a comment placeholder instead.
                return _cE(Fragment, null, _uA(
                    if (isTrue(unref(adsShow))) {
                        _cE("view", _uM("key" to 0, "class" to "adPoters"), _uA(
                            _cE("image", _uM("class" to "sp", "src" to "/static/image/logo1.png", "mode" to "widthFix"))
                        ))
                    }
                    else                 {
                        _cC("v-if", true)
                    }
                    , _cE("view", _uM("style" to _nS(_uM("flex" to "1", "position" to "relative"))), _uA(
                        if (isTrue(unref(isShow))) {
                            // The header, the home list and the tab bar use keys 0, 1 and 2, so
                            // the renderer can tell the v-if branches apart within the same
                            // parent.
                            _cV(unref(GenPagesTheaterComponentsHeaderClass), _uM("key" to 0))
                        }
                        else                     {
                            _cC("v-if", true)
                        }
                        , if (isTrue(unref(isShow))) {
                            _cV(unref(GenPagesTheaterComponentsHomeClass), _uM("key" to 1, "ref_key" to "onlineSoonRef", "ref" to onlineSoonRef), null, 512)
                        }
                        else                     {
                            _cC("v-if", true)
                        }
                        , _cV(unref(GenComponentsLoaddingClass), _uM("isShow" to unref(isShow)), null, 8, _uA(
                            "isShow"
                        )), if (isTrue(unref(isShow))) {
                            _cV(unref(GenComponentsTabbarClass), _uM("key" to 2, "ref_key" to "tabbarRef", "ref" to tabbarRef), null, 512)
                        }
                        else                     {
                            _cC("v-if", true)
                        }
                        , _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4)
                    ), 4)
                ), 64)
            }
        }

        /**
         * Computed once on first access: _nCS merges this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each access builds a new map; styles keeps the merged result it builds from
         * this map.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get(){
                // The sp rule is keyed under ".adPoters ", so it sizes and rounds the logo image
                // only when the image sits inside the overlay. The overlay is fixed, full screen,
                // white and at zIndex 102.
                return _uM("adPoters" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "zIndex" to 102, "alignItems" to "center", "justifyContent" to "center")), "sp" to _uM(".adPoters " to _uM("width" to "150rpx", "height" to "150rpx", "boxShadow" to "0px 0px 40rpx 0px rgba(181, 22, 31, 0.12)", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")))
            }
        /**
         * No props, emits, injections or locally registered components are declared; the render
         * function uses the child component classes directly.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
