// Stand-in for the uni-app x renderer's output: the open page's node tree as indented text, and
// the user's part (tap a node, type into an input, go back, open a route).
package io.dcloud.uniapp

import io.dcloud.uniapp.extapi.UniUI
import io.dcloud.uniapp.framework.Pages
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.UTSHost

object UniScreen {
    /** The props a node ends up with, the parent's fallthrough listeners and classes included. */
    @Suppress("UNCHECKED_CAST")
    fun props(n: VNode): Map<String, Any?> = (n.state["attrs"] as? Map<String, Any?>) ?: n.props ?: emptyMap()

    fun classes(n: VNode): String = _nC(props(n)["class"])
    fun text(n: VNode): String = n.children as? String ?: ""

    private fun visible(n: VNode): Boolean = !n.hidden

    /** The open page's element nodes in document order, with their depth. */
    fun nodes(): List<Pair<VNode, Int>> {
        val out = ArrayList<Pair<VNode, Int>>()
        fun walk(n: VNode, d: Int) {
            if (!visible(n)) return
            out.add(n to d)
            for (c in n.childNodes()) walk(c, d + 1)
        }
        Pages.current?.subTree?.childNodes()?.forEach { walk(it, 0) }
        return out
    }

    fun route(): String = Pages.current?.route ?: ""

    fun render(): String {
        val sb = StringBuilder("route: ").append(route()).append('\n')
        UniUI.toast?.let { sb.append("[toast] ").append(it).append('\n') }
        UniUI.loading?.let { sb.append("[loading] ").append(it).append('\n') }
        UniUI.modal?.let { sb.append("[modal] ").append(it.title ?: "").append(" | ").append(it.content ?: "")
            .append(" [").append(it.confirmText ?: "确定").append("]").append(if (it.showCancel != false) " [" + (it.cancelText ?: "取消") + "]" else "").append('\n') }
        for ((n, d) in nodes()) {
            val p = props(n)
            sb.append("  ".repeat(d)).append(n.type)
            val cls = classes(n)
            if (cls.isNotEmpty()) sb.append('.').append(cls.trim().replace(Regex("\\s+"), "."))
            for (k in listOf("src", "placeholder", "value", "modelValue", "current", "nodes")) p[k]?.let { if (it !is Function<*>) sb.append(' ').append(k).append('=').append(_tD(it)) }
            if (p.containsKey("onClick")) sb.append(" *")
            val t = text(n)
            if (t.isNotBlank()) sb.append(" \"").append(t.trim()).append('"')
            sb.append('\n')
        }
        return sb.toString()
    }

    /** The first node whose text, image src or class holds what (".name": has exactly that class; "what#2": the second such node). */
    fun find(what: String): VNode? {
        Regex("(.+)#(\\d+)").matchEntire(what)?.let { m -> return findAll(m.groupValues[1]).getOrNull(m.groupValues[2].toInt() - 1) }
        return findAll(what).firstOrNull()
    }

    private fun findAll(what: String): List<VNode> = nodes().map { it.first }.filter { n ->
        text(n).contains(what) || (props(n)["src"]?.toString()?.contains(what) == true) || classes(n).contains(what) ||
            (what.startsWith(".") && what.drop(1) in classes(n).split(' '))
    }

    private fun handlerOf(n: VNode?, name: String): Pair<VNode, Any>? {
        var cur = n
        while (cur != null) {
            if (cur.type !is CreateVueComponent) props(cur)[name]?.let { return cur!! to it }
            cur = cur.parentNode
        }
        return null
    }

    /** Taps the first node that holds what, or its modal button; false when nothing matches. */
    fun tap(what: String): Boolean {
        UniUI.modal?.let { m ->
            if ((m.confirmText ?: "确定").contains(what)) { UniUI.answerModal(true); return true }
            if ((m.cancelText ?: "取消").contains(what)) { UniUI.answerModal(false); return true }
        }
        val (_, h) = handlerOf(find(what), "onClick") ?: return false
        UTSHost.run { invokeHandler(h, UniTouchEvent("click")) }
        return true
    }

    /** Types into the input whose placeholder holds hint, as the keyboard would. */
    fun type(hint: String, text: String): Boolean {
        val n = nodes().map { it.first }.firstOrNull { (it.type == "input" || it.type == "textarea") && props(it)["placeholder"]?.toString()?.contains(hint) == true } ?: return false
        val h = props(n)["onInput"] ?: return false
        UTSHost.run { invokeHandler(h, UniInputEvent(UniInputEventDetail(text))) }
        return true
    }

    /** Fires a named listener (onRefresherrefresh, onScrolltolower, onConfirm...) of the first node that holds what. */
    fun fire(what: String, listener: String, event: Any?): Boolean {
        val (_, h) = handlerOf(find(what), listener) ?: return false
        UTSHost.run { invokeHandler(h, event) }
        return true
    }

    fun back(): Boolean { var r = false; UTSHost.run { r = Pages.back(1, fromUser = true) }; return r }
    fun open(route: String): Boolean { var r = false; UTSHost.run { r = Pages.open(route, if (Pages.route(route)?.isTabBar == true) "switchTab" else "navigateTo") }; return r }
}
