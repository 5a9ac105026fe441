/*
 * Shows a login overlay: a fixed full-screen layer with a dimmed backdrop and a bottom drawer
 * holding a logo, a heading and an embedded email login form. Tapping the backdrop emits "close",
 * and a confirm from the email form is passed up as "confirm" with the value true. The setup
 * function runs once per instance and returns a render closure, and that closure reaches the
 * instance's emit through the instance captured in setup. The style rules are class-keyed maps
 * whose inner key is the ancestor selector, and they are merged once, lazily.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsLogin : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Backed by the reactive data map, so its value comes from the "i18n" entry that data()
     * returns.
     */
    open var i18n: Tmui4xI18nTml by `$data`

    /**
     * The cast to Tmui4xI18nTml throws a ClassCastException if xConfig.i18n holds any other type.
     */
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to xConfig.i18n as Tmui4xI18nTml
        )
    }

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsLogin) -> Any? = fun(__props: GenComponentsLogin): Any? {
            // The !! throws if no component instance is current when setup runs.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsLogin
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val showDialog = ref(true)
            // This closure builds a fresh element tree on each render, so the click and confirm
            // handlers are new lambdas every time.
            return fun(): Any? {
                return _cE("view", _uM("class" to "loginMain"), _uA(
                    _cE("view", _uM("onClick" to fun() {
                        emit("close")
                    }, "class" to "bjCol"), null, 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "drawer_con"), _uA(
                        _cE("view", _uM("class" to "bjColor")),
                        _cE("image", _uM("class" to "drawer_bg", "src" to "/static/image/logo.png")),
                        _cE("text", _uM("class" to "p"), "Iniciar sesion por correo"),
                        _cE("view", _uM("class" to "drawer_form"), _uA(
                            _cV(unref(GenComponentsEmailLoginClass), _uM("onConfirm" to fun() {
                                // Sends true whatever the child passes with its confirm event, so
                                // the parent only learns that confirmation happened.
                                emit("confirm", true)
                            }), null, 8, _uA(
                                "onConfirm"
                            ))
                        ))
                    ))
                ))
            }
        }

        /**
         * Computed on first access and then reused, so the map that styles0 builds is normalized
         * only once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        /**
         * A getter, so every read builds a new map; in this file only the lazy styles value reads
         * it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
          get() {
              // An inner key such as ".loginMain " limits a rule to elements inside that ancestor.
              // For example, drawer_con is 750rpx wide, which is the full screen width in rpx, and
              // 902rpx tall with bottom 130rpx, so its top edge sits 1032rpx above the bottom of
              // the layer.
              return _uM(
                  "loginMain" to _pS(_uM(
                      "width" to "100%",
                      "height" to "100%",
                      "position" to "fixed",
                      "left" to 0,
                      "top" to 0,
                      "zIndex" to 1
                  )),
                  "bjCol" to _uM(
                      ".loginMain " to _uM(
                          "width" to "100%",
                          "height" to "100%",
                          "backgroundImage" to "none",
                          "backgroundColor" to "rgba(0,0,0,0.25)",
                          "position" to "absolute",
                          "left" to 0,
                          "top" to 0
                      )
                  ),
                  "drawer_con" to _uM(
                      ".loginMain " to _uM(
                          "backgroundImage" to "none",
                          "backgroundColor" to "#F5F7F5",
                          "width" to "750rpx",
                          "height" to "902rpx",
                          "boxShadow" to "0px -10rpx 53rpx 0px rgba(0, 0, 0, 0.25)",
                          "borderTopLeftRadius" to "80rpx",
                          "borderTopRightRadius" to "80rpx",
                          "borderBottomRightRadius" to 0,
                          "borderBottomLeftRadius" to 0,
                          "position" to "absolute",
                          "left" to 0,
                          "bottom" to "130rpx"
                      )
                  ),
                  "bjColor" to _uM(
                      ".loginMain .drawer_con " to _uM(
                          "width" to "100%",
                          "height" to "300rpx",
                          "position" to "absolute",
                          "left" to 0,
                          "top" to 0,
                          "backgroundImage" to "linear-gradient(to top, #F5F7F5, #E8848A)",
                          "backgroundColor" to "rgba(0,0,0,0)"
                      )
                  ),
                  "drawer_bg" to _uM(
                      ".loginMain .drawer_con " to _uM(
                          "width" to "120rpx",
                          "height" to "120rpx",
                          "borderTopLeftRadius" to "20rpx",
                          "borderTopRightRadius" to "20rpx",
                          "borderBottomRightRadius" to "20rpx",
                          "borderBottomLeftRadius" to "20rpx",
                          "marginTop" to "46rpx",
                          "marginRight" to "auto",
                          "marginBottom" to 0,
                          "marginLeft" to "auto",
                          "boxShadow" to "0px 0px 34rpx 0px rgba(181, 22, 31, 0.23)"
                      )
                  ),
                  "p" to _uM(
                      ".loginMain .drawer_con " to _uM(
                          "fontSize" to "32rpx",
                          "color" to "#B5161F",
                          "fontFamily" to "FuturaBkBTBold",
                          "textAlign" to "center",
                          "marginTop" to "30rpx"
                      )
                  )
              )
          }

        var `inheritAttrs` = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only two events the render closure emits; a new emit call needs its name
         * added here.
         */
        var emits: Map<String, Any?> = _uM(
            "confirm" to null,
            "close" to null
        )
        /**
         * The component takes no props, so every input comes from the global config or the child's
         * events.
         */
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
