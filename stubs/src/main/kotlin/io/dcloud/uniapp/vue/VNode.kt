// Stand-in for the uni-app x runtime's Vue (io.dcloud.uniapp.vue): the render helpers build a plain
// tree of nodes (tag, props, text, children). Nothing is drawn.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

object Fragment { override fun toString() = "Fragment" }

open class VNode(
    val type: Any?,
    val props: kotlin.collections.Map<String, Any?>?,
    var children: Any?,
    val patchFlag: Number = 0,
) {
    /** The instance whose render (or slot) made this node: the owner of its ref. */
    internal val owner: ComponentInternalInstance? = currentRenderingInstance
    /** For a component node once mounted. */
    var component: ComponentInternalInstance? = null
    var hidden = false
    var parentNode: VNode? = null
    /** Element state the host keeps between renders (input value, scroll). */
    var state: Map<String, Any?> = Map()

    val key: Any? get() = props?.get("key")
    val isComment get() = type == "#comment"
    val text: String? get() = children as? String

    /** The rendered element nodes below this one, components and fragments looked through. */
    fun childNodes(): List<VNode> {
        val out = ArrayList<VNode>()
        fun add(x: Any?) {
            when (x) {
                is VNode -> if (x.type is CreateVueComponent) add(x.component?.subTree) else if (x.type == Fragment) add(x.children) else if (!x.isComment) out.add(x)
                is List<*> -> x.forEach { add(it) }
            }
        }
        if (type is CreateVueComponent) add(component?.subTree) else add(children as? List<*>)
        return out
    }
}

internal var currentRenderingInstance: ComponentInternalInstance? = null

fun _cE(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: Any? = null): VNode =
    VNode(type, props, children, patchFlag)

/**
 * Tags other than a component or navigator get no children, so any slots passed in are dropped;
 * Vue's createVNode keeps the children it is given.
 */
fun _cV(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, slots: Any? = null, patchFlag: Number = 0, dynamicProps: Any? = null): VNode =
    if (type is CreateVueComponent) VNode(type, props, slots, patchFlag) else if (type == "navigator") navigatorVNode(props, slots, patchFlag)
    else VNode(type?.toString() ?: "unknown", props, null, patchFlag)

/** The built-in navigator: shows its default slot; a tap opens its url as its open-type says. */
@Suppress("UNCHECKED_CAST")
private fun navigatorVNode(props: kotlin.collections.Map<String, Any?>?, slots: Any?, patchFlag: Number): VNode {
    val url = props?.get("url")?.toString() ?: ""
    val onClick = fun() {
        when (props?.get("open-type")?.toString() ?: "navigate") {
            "redirect" -> io.dcloud.uniapp.extapi.redirectTo(io.dcloud.uniapp.framework.extapi.RedirectToOptions(url = url))
            "switchTab" -> io.dcloud.uniapp.extapi.switchTab(io.dcloud.uniapp.framework.extapi.SwitchTabOptions(url = url))
            "navigateBack" -> io.dcloud.uniapp.extapi.navigateBack()
            else -> io.dcloud.uniapp.extapi.navigateTo(io.dcloud.uniapp.framework.extapi.NavigateToOptions(url = url))
        }
    }
    val content = ((slots as? kotlin.collections.Map<String, Any?>)?.get("default") as? () -> Any?)?.invoke()
    return VNode("navigator", (props ?: emptyMap()) + ("onClick" to onClick), content, patchFlag)
}

fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode("#comment", null, text)

fun createElementVNode(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: Any? = null): VNode = _cE(type, props, children, patchFlag, dynamicProps)
fun createVNode(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, slots: Any? = null, patchFlag: Number = 0, dynamicProps: Any? = null): VNode = _cV(type, props, slots, patchFlag, dynamicProps)
fun createCommentVNode(text: String = "", asBlock: Boolean = false): VNode = _cC(text, asBlock)

/** A component class, or the tag itself when the app registers none under that name. */
fun resolveEasyComponent(name: String, component: Any? = null): Any = component ?: name
/**
 * This always returns the name itself; Vue's resolveComponent looks the name up among registered
 * components and returns the one it finds.
 */
fun resolveComponent(name: String): Any = name

fun withSlotCtx(fn: () -> Any?): () -> Any? {
    val owner = currentRenderingInstance
    return { val prev = currentRenderingInstance; currentRenderingInstance = owner; try { fn() } finally { currentRenderingInstance = prev } }
}

fun <S> withScopedSlotCtx(fn: (S) -> Any?): (S) -> Any? {
    val owner = currentRenderingInstance
    return { s -> val prev = currentRenderingInstance; currentRenderingInstance = owner; try { fn(s) } finally { currentRenderingInstance = prev } }
}

open class SlotData

/** Renders the named slot the parent gave, or the fallback. */
@Suppress("UNCHECKED_CAST")
fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: Any? = null, fallback: (() -> UTSArray<Any?>)? = null): VNode {
    val slot = slots[name]
    // The fallback runs only when no slot of that name exists; Vue also uses it when the slot
    // renders nothing valid.
    val content: Any? = when (slot) {
        is Function0<*> -> slot()
        is Function1<*, *> -> (slot as (Any?) -> Any?)(props)
        else -> fallback?.invoke()
    }
    return VNode(Fragment, null, content ?: UTSArray<Any?>())
}

/**
 * The modifiers are ignored and the handler is returned unchanged; Vue wraps it so that modifiers
 * such as stop or prevent take effect.
 */
fun withModifiers(fn: Any?, modifiers: UTSArray<String>): Any? = fn

fun withDirectives(vnode: VNode, directives: UTSArray<UTSArray<Any?>>): VNode {
    // Only v-show is honoured, by setting hidden when its value is falsy; other directives are
    // dropped, and their hooks are never called as Vue would.
    for (d in directives) if (d.getOrNull(0) === vShow && !io.dcloud.uniapp.vue.shared.isTrue(d.getOrNull(1))) vnode.hidden = true
    return vnode
}

object vShow

fun trySetRefValue(ref: Any?, value: Any?) { if (ref is Ref<*>) @Suppress("UNCHECKED_CAST") (ref as Ref<Any?>).value = value }
fun setRefValue(target: Map<String, Any?>, key: String, value: Any?) {
    val cur = target[key]
    if (cur is Ref<*>) @Suppress("UNCHECKED_CAST") (cur as Ref<Any?>).value = value else target[key] = value
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, fn: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source.toList().forEachIndexed { i, item -> out.add(fn(item, i, i, null)) }
        return out
    }
    fun renderList(source: Number, fn: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        for (i in 0 until source.toInt()) out.add(fn(i + 1, i, i, null))
        return out
    }
    fun <K, T> renderList(source: kotlin.collections.Map<K, T>, fn: (T, K, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source.entries.toList().forEachIndexed { i, e -> out.add(fn(e.value, e.key, i, null)) }
        return out
    }
}

fun _nP(props: Map<String, Map<String, Any?>>): Map<String, Map<String, Any?>> = props
/** A plain style rule, keyed by the empty parent selector like the nested ones (".a " to style). */
fun <V> _pS(style: kotlin.collections.Map<String, V>): Map<String, Map<String, V>> = Map<String, Map<String, V>>().also { it[""] = Map(style) }
@Suppress("UNCHECKED_CAST")
fun _nCS(vararg styles: UTSArray<*>): Map<String, Map<String, Map<String, Any>>> {
    val out = Map<String, Map<String, Map<String, Any>>>()
    for (arr in styles) for (m in arr) if (m is kotlin.collections.Map<*, *>) for ((k, v) in m) out[k.toString()] = v as Map<String, Map<String, Any>>
    return out
}

fun normalizeStyle(x: Any?): Any? = io.dcloud.uniapp.vue.shared._nS(x)
fun normalizeCssStyles(vararg styles: UTSArray<*>): Map<String, Map<String, Map<String, Any>>> = _nCS(*styles)
fun normalizePropsOptions(props: Map<String, Map<String, Any?>>): Map<String, Map<String, Any?>> = props
fun <V> padStyleMapOf(style: kotlin.collections.Map<String, V>): Map<String, Map<String, V>> = _pS(style)
fun toDisplayString(x: Any?): String = io.dcloud.uniapp.vue.shared._tD(x)
