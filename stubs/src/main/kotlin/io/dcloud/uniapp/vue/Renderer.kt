// Stand-in for the uni-app x renderer: mounts components into the plain node tree and re-renders
// the open pages after each task. Component instances keep their identity by position (or key)
// in their parent's output, so their state survives re-renders.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost

object Renderer {
    val globalWatchers = ArrayList<Watcher>()
    /** Errors thrown by render functions, handled as Vue handles them (logged, comment rendered). */
    val renderErrors = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
    /** The roots to keep rendered: the app's open pages, set by the framework. */
    var roots: () -> List<ComponentInternalInstance> = { emptyList() }
    private val mountedQueue = ArrayList<ComponentInternalInstance>()
    private var flushing = false

    init {
        UTSHost.flusher = { flush() }
    }

    /** Creates an instance: props, options data, setup, then its first render. */
    fun mount(type: CreateVueComponent, vnode: VNode, parent: ComponentInternalInstance?, route: String = ""): ComponentInternalInstance {
        val ins = ComponentInternalInstance(type, parent)
        ins.vnode = vnode
        ins.route = route
        applyProps(ins, vnode)
        val prev = currentIns
        currentIns = ins
        try {
            ins.proxy = type.create(ins)
            ins.data.putAll(ins.proxy.data())
            val setup = type.setup
            @Suppress("UNCHECKED_CAST")
            val result = when (setup) {
                is Function1<*, *> -> (setup as (Any?) -> Any?)(ins.proxy)
                is Function2<*, *, *> -> (setup as (Any?, Any?) -> Any?)(ins.proxy, SetupContext({ m -> ins.exposed.putAll(m) }, { e, a -> ins.emit(e, *a) }))
                else -> null
            }
            @Suppress("UNCHECKED_CAST")
            ins.render = if (result is Function0<*>) result as () -> Any? else { { ins.proxy.`$render`() } }
        } finally {
            currentIns = prev
        }
        renderInstance(ins)
        mountedQueue.add(ins)
        return ins
    }

    /** Declared props with their defaults, overwritten by what the parent passed. */
    private fun applyProps(ins: ComponentInternalInstance, vnode: VNode) {
        val spec = ins.type.props
        val given = vnode.props ?: emptyMap()
        for ((name, opt) in spec) {
            if (given.containsKey(name)) { ins.props[name] = given[name]; continue }
            if (ins.props.containsKey(name) && ins.isMounted) { ins.props.remove(name) }
            val o = opt as? kotlin.collections.Map<*, *>
            val def = o?.get("default")
            ins.props[name] = when {
                def is Function0<*> -> def()
                o?.containsKey("default") == true -> def
                o?.get("type") == "Boolean" -> false
                else -> null
            }
        }
    }

    private fun renderInstance(ins: ComponentInternalInstance) {
        val prev = currentRenderingInstance
        val prevIns = currentIns
        currentRenderingInstance = ins
        currentIns = ins
        var out: Any?
        try {
            out = ins.render?.invoke()
        } catch (e: Exception) {
            // As Vue's renderComponentRoot: a render error is handled (logged) and the instance
            // renders a comment; the next render after a state change tries again.
            renderErrors.add(e)
            System.err.println("[Vue warn] Unhandled error during execution of render function (" + ins.route + " " + ins.type.name + "): " + e)
            out = null
        } finally {
            currentRenderingInstance = prev
            currentIns = prevIns
        }
        val tree = when (out) {
            is VNode -> out
            is List<*> -> VNode(Fragment, null, out)
            else -> VNode("#comment", null, "")
        }
        val used = HashSet<String>()
        patch(ins, tree, ins.vnode, "", used)
        fallthrough(ins, tree)
        for (k in ins.children.keys.toList()) if (k !in used) unmount(ins.children.remove(k)!!)
        ins.subTree = tree
    }

    /** Listeners and classes the parent put on a component that it does not declare. */
    private fun fallthrough(ins: ComponentInternalInstance, tree: VNode) {
        if (!ins.type.inheritAttrs) return
        val given = ins.vnode?.props ?: return
        // An element root takes them itself; a fragment or component root passes them to its single element.
        val root = (if (tree.type is String && !tree.isComment) tree else tree.childNodes().singleOrNull()) ?: return
        val declared = ins.type.props.keys
        @Suppress("UNCHECKED_CAST")
        val emits = (ins.type.emits as? kotlin.collections.Map<String, Any?>)?.keys ?: (ins.type.emits as? List<String>)?.toSet() ?: emptySet()
        val extra = given.filter { (k, _) ->
            k !in declared && k != "key" && k != "ref" && k != "ref_key" && (k == "class" || k == "style" || k == "id" ||
                (k.startsWith("on") && k.length > 2 && k.substring(2).replaceFirstChar { it.lowercase() } !in emits))
        }
        if (extra.isEmpty()) return
        val merged = LinkedHashMap<String, Any?>(root.props ?: emptyMap())
        for ((k, v) in extra) merged[k] = if (k == "class") listOf(merged[k], v).filterNotNull().joinToString(" ") else merged[k] ?: v
        root.state["attrs"] = merged
    }

    private fun setRef(node: VNode, value: Any?) {
        val r = node.props?.get("ref") ?: return
        if (r is Ref<*>) @Suppress("UNCHECKED_CAST") (r as Ref<Any?>).value = value
        else node.owner?.refs?.set(r.toString(), value)
    }

    private fun patch(owner: ComponentInternalInstance, node: Any?, parent: VNode?, path: String, used: MutableSet<String>) {
        when (node) {
            is List<*> -> node.forEachIndexed { i, c -> patch(owner, c, parent, path + "/" + keyOf(c, i), used) }
            is VNode -> {
                node.parentNode = parent
                val t = node.type
                if (t is CreateVueComponent) {
                    val id = path + "#" + t.name
                    used.add(id)
                    var child = owner.children[id]
                    if (child == null || child.isUnmounted) {
                        child = mount(t, node, owner)
                        owner.children[id] = child
                    } else {
                        child.vnode = node
                        applyProps(child, node)
                        renderInstance(child)
                    }
                    node.component = child
                    setRef(node, child.proxy)
                } else {
                    if (node.props?.get("ref") != null) {
                        val el = owner.elementCache.getOrPut(path) { io.dcloud.uniapp.runtime.UniElement(node) }
                        el.node = node
                        setRef(node, el)
                    }
                    if (t == "native-view") {
                        // A native-view fires init once, when its element is first created.
                        val nk = "native:" + path
                        val known = owner.elementCache[nk]
                        if (known != null) known.node = node else {
                            val el = io.dcloud.uniapp.runtime.UniNativeViewElement(node)
                            owner.elementCache[nk] = el
                            node.props?.get("onInit")?.let { h -> UTSHost.post { if (!owner.isUnmounted) invokeHandler(h, io.dcloud.uniapp.runtime.UniNativeViewInitEvent(io.dcloud.uniapp.runtime.UniNativeViewInitEventDetail(el))) } }
                        }
                    }
                    val ch = node.children
                    if (ch is List<*>) ch.forEachIndexed { i, c -> patch(owner, c, node, path + "/" + keyOf(c, i), used) }
                }
            }
        }
    }

    private fun keyOf(c: Any?, i: Int): String = (c as? VNode)?.key?.let { "k:" + it } ?: i.toString()

    fun unmount(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        ins.callHook("beforeUnmount")
        for (c in ins.children.values.toList()) unmount(c)
        ins.children.clear()
        ins.isUnmounted = true
        ins.watchers.forEach { it.stopped = true }
        ins.callHook("unmounted")
    }

    /** Runs the mounted hooks of new instances; true when any ran (their state changes need a render, as in Vue). */
    private fun runMounted(): Boolean {
        var ran = false
        while (mountedQueue.isNotEmpty()) {
            val list = ArrayList(mountedQueue)
            mountedQueue.clear()
            for (ins in list) if (!ins.isMounted && !ins.isUnmounted) { ins.isMounted = true; ins.callHook("mounted"); ran = true }
        }
        return ran
    }

    private fun allInstances(): List<ComponentInternalInstance> {
        val out = ArrayList<ComponentInternalInstance>()
        fun add(i: ComponentInternalInstance) { if (!i.isUnmounted) { out.add(i); i.children.values.toList().forEach { add(it) } } }
        roots().forEach { add(it) }
        return out
    }

    /** Re-render every open page, then run the watchers whose source changed, until all is still. */
    fun flush() {
        if (flushing) return
        flushing = true
        try {
            for (round in 0 until 20) {
                for (r in roots()) if (!r.isUnmounted) renderInstance(r)
                var changed = runMounted()
                for (w in ArrayList(globalWatchers)) try { if (w.check()) changed = true } catch (e: Throwable) { UTSHost.reportError(e) }
                for (ins in allInstances()) for (w in ArrayList(ins.watchers)) try { if (w.check()) changed = true } catch (e: Throwable) { UTSHost.reportError(e) }
                if (!changed) break
            }
        } finally {
            flushing = false
        }
    }
}
