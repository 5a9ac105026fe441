package uni.UNI5044020

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniScrollEvent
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSNumber
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString

open class GenPagesMemberMember : Page {
    var i18n: Tmui4xI18nTml by `$data`
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesMemberMember) -> Any = fun(__props: GenPagesMemberMember): Any {
            val __instance = getCurrentInstance()!!
            val __ctx = __instance.proxy as GenPagesMemberMember
            val __cache = __instance.renderCache
            val tabbarRef = ref<VueComponent?>(null)
            val xProvitae = usePageCommon()
            var isLogin = ref(false)
            var showLogin = ref(false)
            val userInfo = computed(fun(): UserInfoType{
                // The cast throws if userState.value is null or of another type.
                return userState.value as UserInfoType
            }
            )
            // Storing "1" here is what keeps the user logged in on the next onShow; without it the
            // sheet reappears.
            var onConfirm = fun(){
                isLogin.value = true;
                showLogin.value = false;
                setStorageSync("isLogin", "1");
            }
            onReady(fun(){
                // The id must match the id of the placeholder view in renderPage, and the call
                // waits for onReady so that view has already been rendered.
                googleAds().bannerAd("zAdmobRoot1")
            }
            )
            // Login state is re-read from storage every time the page shows, so a login elsewhere
            // takes effect here; only the stored string "1" counts as logged in, and a missing key
            // opens the login sheet.
            onShow(fun(){
                // The safe call skips this when the tabbar ref has not been bound yet.
                tabbarRef.value?.`$callMethod`("letWidhtFn")
                var token = getStorageSync("isLogin")
                if (token == "1") {
                    isLogin.value = true;
                    showLogin.value = false;
                } else {
                    isLogin.value = false;
                    showLogin.value = true;
                }
                setActiveIndex(3);
                leftOrRight.value = 1;
            }
            )
            var scrollOpacity = ref("0");
            var onScroll = fun(event: UniScrollEvent){
                var top = event.detail.scrollTop;
                // Rounded to two decimals before the cap check, e.g. scrollTop 55 gives "0.50",
                // 110 gives "1.00" and 220 gives 2.00, so it falls back to "1".
                var res = UTSNumber.from((top / 110).toFixed(2));
                // nav background opacity, capped at 1
                scrollOpacity.value = "" + (if (res <= 1) {
                    (top / 110).toFixed(2)
                } else 1).toString(10);
            }
            fun renderPage(): Any {
                return _cE(Fragment, null, _uA(
                    _cE("image", _uM("class" to "mem_bg", "src" to "/static/image/n1.jpg", "mode" to "widthFix")),
                    _cE("view", _uM("class" to "nav", "style" to _nS(_uM("background" to "rgba(185, 32, 40, " + scrollOpacity.value + ")"))), null, 4 /* STYLE */),
                    _cE("scroll-view", _uM("show-scrollbar" to false, "bounces" to false, "style" to _nS(_uM("flex" to "1")), "onScroll" to onScroll), _uA(
                        _cE("view", _uM("class" to "paddingTop member"), _uA(
                            _cV(unref(GenPagesMemberComponentsUserInfoClass), _uM("isLogin" to isLogin.value, "onLogin" to fun(){
                                // Tapping login in the user card only opens the sheet; isLogin
                                // changes only through onConfirm or storage.
                                showLogin.value = true;
                            }
                            ), null, 8 /* PROPS */, _uA(
                                "isLogin",
                                "onLogin"
                            )),
                            _cV(unref(GenPagesMemberComponentsVipInfoClass)),
                            _cV(unref(GenPagesMemberComponentsMyWalletClass)),
                            _cE("view", _uM("style" to _nS(_uM("height" to "30rpx"))), null, 4 /* STYLE */),
                            _cE("view", _uM("style" to _nS(_uM("width" to "700rpx", "height" to "100rpx", "margin" to "0 auto")), "id" to "zAdmobRoot1"), null, 4 /* STYLE */),
                            _cV(unref(GenPagesMemberComponentsActionListClass))
                        ))
                    ), 36 /* STYLE, NEED_HYDRATION */),
                    _cV(unref(GenComponentsTabbarClass), _uM("ref_key" to "tabbarRef", "ref" to tabbarRef), null, 512 /* NEED_PATCH */),
                    _cE("view", _uM("style" to _nS(_uM("height" to "130rpx"))), null, 4 /* STYLE */),
                    _cE("view", _uM("style" to _nS(_uM("height" to "var(--uni-safe-area-inset-bottom)"))), null, 4 /* STYLE */),
                    if (isTrue(showLogin.value)) {
                        // Closing the sheet only hides it; isLogin and storage stay unchanged, so
                        // it opens again on the next show.
                        _cV(unref(GenComponentsLoginClass), _uM("key" to 0, "onConfirm" to onConfirm, "onClose" to fun(){
                            showLogin.value = false;
                        }
                        ), null, 8 /* PROPS */, _uA(
                            "onClose"
                        ))
                    } else {
                        // The comment node keeps a slot for the v-if branch so sibling positions
                        // stay stable when the sheet toggles.
                        _cC("v-if", true)
                    }
                ), 64 /* STABLE_FRAGMENT */)
            }
            // Setup returns the render function itself, so it reruns whenever a ref it reads
            // changes.
            return ::renderPage
        }
        // Page styles come before the app-wide styles; the merge runs once, on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("mem_bg" to _pS(_uM("position" to "fixed", "width" to "750rpx", "left" to "0rpx", "top" to "0rpx")), "nav" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "zIndex" to 2, "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)), "paddingTop" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)), "member" to _pS(_uM("position" to "relative", "width" to "750rpx", "marginBottom" to "28rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    init{
        onPageScroll(fun(e: OnPageScrollOptions){
            xProvitae.scrollTop = e.scrollTop
            `$emit`("onPageScroll", e.scrollTop)
        }, `$`)
        onResize(fun(e){
            `$emit`("onResize", fun(){})
        }, `$`)
        onLoad(fun(options){

        }, `$`)
        onPageHide(fun(){
            `$emit`("onHide", fun(){})
        }, `$`)
        onReady(fun(){
            `$emit`("onReady", fun(){})
            xProvitae.pageReady = true
        }, `$`)
        onPageShow(fun(){
            `$emit`("onShow", fun(){})
        }, `$`)
    }
    /**
     * The cast throws if xConfig.i18n is not a Tmui4xI18nTml.
     */
    override fun data(): Map<String, Any?> {
        val i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM("i18n" to i18n)
    }
}
