/*
 * Renders a white card of five tappable menu rows for downloads, benefits, customer service, about
 * and settings, and each row calls util.srcFn with a page path. setup builds a computed view of
 * userState to gate the downloads row: a user whose is_member equals 1 goes straight to the
 * downloads page, and any other user sees a modal whose confirm button leads to the recharge page.
 * The benefits row shows a badge only while dayGoidState is above zero. Styles are normalized
 * once, on first use, from styles0, and every rule is scoped under the actionList selector chain.
 */
package uni.UNI5044020

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

open class GenPagesMemberComponentsActionList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to $data, so reading this property returns whatever data() stored under the "i18n"
     * key when the instance was created.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any> {
        // The cast throws a ClassCastException while the data is being created if xConfig.i18n
        // holds any other type.
        val i18n = xConfig.i18n as Tmui4xI18nTml
        return _uM(
            "i18n" to i18n
        )
    }
    companion object {
        /**
         * Runs once per component instance; the returned closure is the render function, and it
         * captures userInfo and fun_openLH for every later render.
         */
        var setup = fun(__props: GenPagesMemberComponentsActionList): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberComponentsActionList
            val __renderCache = __ins.renderCache
            // Re-evaluates when userState changes; the cast throws if the stored value is not a
            // UserInfoType, so userState must hold one before the downloads row is tapped.
            val userInfo = computed<UserInfoType>({
                return@computed userState.value as UserInfoType
            })
            val fun_openLH = fun() {
                // Only is_member equal to 1 opens the downloads page directly; any other value,
                // for example 0, falls through to the activation modal.
                if (numberEquals(userInfo.value.is_member, 1)) {
                    util.srcFn("/pages/member/myDownload/myDownload")
                } else {
                    // success runs after the modal closes; a cancel tap leaves res.confirm false,
                    // so the user stays on the current page.
                    showModal(ShowModalOptions(title = "Activar VIP", content = "Active VIP para disfrutar de la función de descarga", cancelText = "Cancelar", confirmText = "Activar ahora", success = fun(res: UniShowModalResult){
                        if (res.confirm) {
                            util.srcFn("/pages/member/recharge/recharge")
                        }
                    }
                    ))
                }
            }
            // Re-invoked on every reactive change it reads, which includes dayGoidState through
            // unref, so the badge updates without any extra wiring.
            return fun(): Any? {
                return _cE("view", _uM("class" to "actionList"), _uA(
                    _cE("view", _uM("class" to "action_con"), _uA(
                        _cE("view", _uM("class" to "item flex-row flex-row-center-between", "onClick" to fun_openLH), _uA(
                            _cE("view", _uM("class" to "left flex-row flex-row-center-center"), _uA(
                                _cE("image", _uM("class" to "icon", "src" to "/static/image/icon93.png")),
                                _cE("text", _uM("class" to "name"), "Mis descargas"),
                                _cE("image", _uM("style" to _nS(_uM("width" to "65rpx")), "class" to "icon1", "src" to "/static/image/icon94.png", "mode" to "widthFix"), null, 4)
                            ))
                        )),
                        _cE("view", _uM("class" to "item flex-row flex-row-center-between", "onClick" to fun(){
                            // Same navigation helper as the downloads row, but here it is reached
                            // through unref, and the path is fixed, with no membership check.
                            unref(util).srcFn("/pages/welfare/index")
                        }), _uA(
                            _cE("view", _uM("class" to "left flex-row flex-row-center-center"), _uA(
                                _cE("image", _uM("class" to "icon", "src" to "/static/image/icon67.png")),
                                _cE("text", _uM("class" to "name"), "Centro de beneficios")
                            )),
                            _cE("view", _uM("class" to "rig flex-row"), _uA(
                                if (unref(dayGoidState) > 0) {
                                    // Key 0 marks this as the v-if branch; for example, a
                                    // dayGoidState of 5 renders the text "＋5" next to the coin
                                    // icon.
                                    _cE("view", _uM("key" to 0, "class" to "point flex-row"), _uA(
                                        _cE("image", _uM("class" to "icon", "src" to "/static/img/ps13.png")),
                                        _cE("text", _uM("class" to "num"), "＋" + _tD(unref(dayGoidState)), 1)
                                    ))
                                } else {
                                    // When dayGoidState is zero or negative, a comment placeholder
                                    // holds the badge's slot in the children array in place of the
                                    // badge.
                                    _cC("v-if", true)
                                }
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "item flex-row flex-row-center-between", "onClick" to fun(){
                            unref(util).srcFn("/pages/member/customerService/customerService")
                        }), _uA(
                            _cE("view", _uM("class" to "left flex-row flex-row-center-center"), _uA(
                                _cE("image", _uM("class" to "icon", "src" to "/static/image/icon68.png")),
                                _cE("text", _uM("class" to "name"), "Servicio al cliente")
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "item flex-row flex-row-center-between", "onClick" to fun(){
                            unref(util).srcFn("/pages/member/aboutUs/aboutUs")
                        }), _uA(
                            _cE("view", _uM("class" to "left flex-row flex-row-center-center"), _uA(
                                _cE("image", _uM("class" to "icon", "src" to "/static/image/icon69.png")),
                                _cE("text", _uM("class" to "name"), "Sobre nosotros")
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("style" to _nS(_uM("border" to "0")), "class" to "item flex-row flex-row-center-between", "onClick" to fun(){
                            // The inline border of 0 overrides the item class's bottom divider, so
                            // the last row draws no line under itself.
                            unref(util).srcFn("/pages/member/setup/setup")
                        }), _uA(
                            _cE("view", _uM("class" to "left flex-row flex-row-center-center"), _uA(
                                _cE("image", _uM("class" to "icon", "src" to "/static/image/icon70.png")),
                                _cE("text", _uM("class" to "name"), "Configuración")
                            ))
                        ), 12, _uA(
                            "onClick"
                        ))
                    ))
                ))
            }
        }

        /**
         * Lazy, so styles0 is read and normalized by _nCS only on the first access, and that
         * result is reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        /**
         * A getter, so each read builds a new map; within this class only the lazy styles
         * initializer reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Outer keys are class names, and inner keys are the ancestor selector each rule
                // applies under. "icon" has two entries: 50rpx square inside .left, and 18 by
                // 19rpx inside the .point badge. The negative top margin on icon1 lifts the
                // decoration image beside the downloads label.
                return _uM("actionList" to _pS(_uM("position" to "relative", "marginTop" to "30rpx", "width" to "695rpx", "marginLeft" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "boxShadow" to "0px 0px 39rpx 0px rgba(0, 0, 0, 0.05)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "action_con" to _uM(".actionList " to _uM("position" to "relative", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx")), "item" to _uM(".actionList .action_con " to _uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#E0E8E0", "height" to "130rpx", "overflow" to "visible")), "left" to _uM(".actionList .action_con .item " to _uM("position" to "relative", "overflow" to "visible")), "icon" to _uM(".actionList .action_con .item .left " to _uM("width" to "50rpx", "height" to "50rpx", "marginRight" to "30rpx"), ".actionList .action_con .item .rig .point " to _uM("width" to "18rpx", "height" to "19rpx", "marginRight" to "7rpx")), "icon1" to _uM(".actionList .action_con .item .left " to _uM("marginTop" to "-50rpx")), "name" to _uM(".actionList .action_con .item .left " to _uM("fontFamily" to "FuturaMdBTMedium", "fontSize" to "32rpx", "color" to "#1D1F1D")), "rig" to _uM(".actionList .action_con .item " to _uM("alignItems" to "center")), "point" to _uM(".actionList .action_con .item .rig " to _uM("marginRight" to "20rpx", "alignItems" to "center", "backgroundImage" to "linear-gradient(to right, #E8848A, #B5161F)", "backgroundColor" to "rgba(0,0,0,0)", "boxShadow" to "0rpx 4rpx 5rpx 0rpx rgba(255, 255, 255, 0.25)", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "paddingTop" to "4rpx", "paddingRight" to "15rpx", "paddingBottom" to "4rpx", "paddingLeft" to "13rpx")), "num" to _uM(".actionList .action_con .item .rig .point " to _uM("fontFamily" to "FuturaMdBTMedium", "fontWeight" to "bold", "fontSize" to "22rpx", "color" to "#FFFFFF")))
            }

        /**
         * Attributes passed by a parent fall through to the root actionList view.
         */
        var inheritAttrs = true

        var inject = _uM<String, Map<String, Any>>()
        
        var emits = _uM<String, Any>()
        
        /**
         * Empty, so the component declares no props, and propsNeedCastKeys below has nothing to
         * cast.
         */
        var props = _nP(_uM())
        
        var propsNeedCastKeys = _uA<String>(
            
        )

        /**
         * No child components are registered; the template uses only the built-in view, image and
         * text elements.
         */
        var components = _uM<String, CreateVueComponent>()
    }
}
