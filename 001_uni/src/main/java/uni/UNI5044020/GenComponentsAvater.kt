/*
 * Draws one image element whose source follows userState.value.avatar_image through a computed
 * value, so the avatar follows that shared state without a prop from the parent. Width and height
 * both come from size, and the corner radius comes from rnd. Each is turned into an rpx string on
 * render, and both default to 100.
 */
package uni.UNI5044020

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The user's avatar: a round image of `size` rpx whose corner radius is `rnd` rpx, showing the
 * avatar of the signed-in user.
 */
open class GenComponentsAvater : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var size: Number by `$props`
    open var rnd: Number by `$props`
    companion object {
        var setup: (GenComponentsAvater) -> Any? = fun(__props: GenComponentsAvater): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsAvater
            val src = computed(fun(): String {
                return userState.value.avatar_image
            })
            return fun(): Any? {
                // For example, size 80 and rnd 40 give an 80rpx square with a 40rpx radius, which
                // is a full circle. With the defaults, the 100rpx radius is also at least half the
                // side, so the image is round.
                return _cE("image", _uM("class" to "avater", "src" to src.value, "mode" to "aspectFill", "style" to _nS(_uM("width" to (_ctx.size.toString() + "rpx"), "height" to (_ctx.size.toString() + "rpx"), "borderRadius" to (_ctx.rnd.toString() + "rpx")))), null, 12)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The dark fill sits behind the image and shows wherever no picture covers it.
                return _uM("avater" to _pS(_uM("backgroundColor" to "#333333")))
            }
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("size" to _uM("type" to "Number", "default" to 100), "rnd" to _uM("type" to "Number", "default" to 100)))
        var propsNeedCastKeys = _uA("size", "rnd")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
