// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): events and elements of the plain
// node tree. Nothing is laid out, so sizes come from the styles the app gives, where it gives them.
package io.dcloud.uniapp.runtime

import android.view.View
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSArray

open class UniEvent(val type: String = "") {
    var bubbles: Boolean = false
    var defaultPrevented = false
    fun stopPropagation() {}
    fun preventDefault() { defaultPrevented = true }
}

class UniTouch(val clientX: Number = 0, val clientY: Number = 0, val pageX: Number = clientX, val pageY: Number = clientY, val screenX: Number = clientX, val screenY: Number = clientY)

open class UniTouchEvent(type: String = "touch", val touches: UTSArray<UniTouch> = UTSArray(), val changedTouches: UTSArray<UniTouch> = touches) : UniEvent(type)

class UniScrollEventDetail(val scrollTop: Number = 0, val scrollLeft: Number = 0, val scrollHeight: Number = 0, val deltaY: Number = 0)
open class UniScrollEvent(val detail: UniScrollEventDetail = UniScrollEventDetail()) : UniEvent("scroll")
class UniScrollToLowerEvent : UniEvent("scrolltolower")
class UniScrollToUpperEvent : UniEvent("scrolltoupper")

class UniInputEventDetail(val value: String, val cursor: Number = value.length)
class UniInputEvent(val detail: UniInputEventDetail) : UniEvent("input")
class UniInputConfirmEvent(val detail: UniInputEventDetail) : UniEvent("confirm")
class UniInputFocusEvent(val detail: UniInputEventDetail = UniInputEventDetail("")) : UniEvent("focus")
class UniInputBlurEvent(val detail: UniInputEventDetail = UniInputEventDetail("")) : UniEvent("blur")
class UniInputKeyboardHeightChangeEvent(val detail: UniInputEventDetail = UniInputEventDetail("")) : UniEvent("keyboardheightchange")
class UniTextareaFocusEvent(val detail: UniInputEventDetail = UniInputEventDetail("")) : UniEvent("focus")
class UniTextareaBlurEvent(val detail: UniInputEventDetail = UniInputEventDetail("")) : UniEvent("blur")
class UniTextareaLineChangeEvent(val detail: UniInputEventDetail = UniInputEventDetail("")) : UniEvent("linechange")

class UniSwiperChangeEventDetail(val current: Number, val source: String = "touch")
class UniSwiperChangeEvent(val detail: UniSwiperChangeEventDetail) : UniEvent("change")

class UniRefresherEventDetail(val dy: Number = 0)
class UniRefresherEvent(val detail: UniRefresherEventDetail = UniRefresherEventDetail()) : UniEvent("refresherrefresh")

class UniNativeViewInitEventDetail(val element: UniNativeViewElement)
class UniNativeViewInitEvent(val detail: UniNativeViewInitEventDetail) : UniEvent("init")

/** An element of the node tree, as element refs and getElementById give it. Its Android view is
 *  a plain container, made when a plug-in first asks for it (the banner ad goes in there). */
open class UniElement(var node: VNode) {
    private var androidView: View? = null

    fun getAndroidView(): View? {
        if (androidView == null) androidView = io.dcloud.uts.UTSAndroid.getUniActivity()?.let { android.widget.FrameLayout(it) }
        return androidView
    }
    fun bindAndroidView(view: View) { androidView = view }
}

/** The element of a native-view node, which a plug-in binds its Android view to. */
open class UniNativeViewElement(node: VNode) : UniElement(node)
