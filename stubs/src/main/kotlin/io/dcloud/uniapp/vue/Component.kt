// Stand-in for the uni-app x runtime's Vue (io.dcloud.uniapp.vue): components. A component class
// keeps its options in its companion (setup, props, emits, inheritAttrs), as the generated code
// writes them; CreateVueComponent reads them from there.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost

class CreateVueComponent(val type: Class<out VueComponent>, val kind: String = "component") {
    private val companion: Any? = try { type.getDeclaredField("Companion").also { it.isAccessible = true }.get(null) } catch (e: NoSuchFieldException) { null }

    private fun option(name: String): Any? {
        val c = companion ?: return null
        val getter = c.javaClass.methods.firstOrNull { it.name == "get" + name.replaceFirstChar { ch -> ch.uppercase() } && it.parameterCount == 0 } ?: return null
        return getter.invoke(c)
    }

    val name: String get() = type.simpleName
    val setup: Any? get() = option("setup")
    @Suppress("UNCHECKED_CAST")
    val props: kotlin.collections.Map<String, Any?> get() = (option("props") as? kotlin.collections.Map<String, Any?>) ?: emptyMap()
    val emits: Any? get() = option("emits")
    val inheritAttrs: Boolean get() = option("inheritAttrs") as? Boolean ?: true

    fun create(ins: ComponentInternalInstance): VueComponent {
        val c = type.constructors.first { it.parameterCount >= 1 && GenericComponentInstance::class.java.isAssignableFrom(it.parameterTypes[0]) }
        return (if (c.parameterCount == 2) c.newInstance(ins, kind) else c.newInstance(ins)) as VueComponent
    }

    override fun toString(): String = name
}

open class GenericComponentInstance

class SetupContext(val expose: (kotlin.collections.Map<String, Any?>) -> Unit, val emit: (String, Array<out Any?>) -> Unit)

internal var currentIns: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = currentIns

open class ComponentInternalInstance(val type: CreateVueComponent, val parent: ComponentInternalInstance?) : GenericComponentInstance() {
    lateinit var proxy: VueComponent
    val renderCache = UTSArray<Any?>()
    val props = Map<String, Any?>()
    var data = Map<String, Any?>()
    val exposed = Map<String, Any?>()
    val refs = Map<String, Any?>()
    var vnode: VNode? = null
    var subTree: VNode? = null
    var render: (() -> Any?)? = null
    internal val hooks = HashMap<String, MutableList<Function<*>>>()
    internal val watchers = ArrayList<Watcher>()
    internal val children = LinkedHashMap<String, ComponentInternalInstance>()
    internal val elementCache = HashMap<String, io.dcloud.uniapp.runtime.UniElement>()
    var isMounted = false
    var isUnmounted = false
    /** Set for pages: the route and the query it was opened with. */
    var route: String = ""

    fun addHook(name: String, fn: Function<*>) { hooks.getOrPut(name) { ArrayList() }.add(fn) }

    @Suppress("UNCHECKED_CAST")
    fun callHook(name: String, arg: Any? = null): Any? {
        var result: Any? = null
        for (h in ArrayList(hooks[name] ?: return null)) {
            try {
                result = when (h) {
                    is Function0<*> -> h()
                    else -> (h as (Any?) -> Any?)(arg)
                }
            } catch (e: Throwable) { UTSHost.reportError(e) }
        }
        return result
    }

    /** Calls the listener the parent bound as on<Event>. */
    fun emit(event: String, vararg args: Any?) {
        val p = vnode?.props ?: return
        val key = "on" + event.replaceFirstChar { it.uppercase() }
        val h = p[key] ?: p[key.replace(Regex("-([a-z])")) { it.groupValues[1].uppercase() }] ?: return
        invokeHandler(h, *args)
    }
}

open class VueComponent(ins: GenericComponentInstance) {
    val `$`: ComponentInternalInstance = ins as ComponentInternalInstance
    val `$props`: Map<String, Any?> get() = `$`.props
    val `$data`: Map<String, Any?> get() = `$`.data
    val `$exposed`: Map<String, Any?> get() = `$`.exposed
    val `$refs`: Map<String, Any?> get() = `$`.refs
    val `$slots`: Map<String, Any?> get() = (`$`.vnode?.children as? Map<String, Any?>) ?: Map()

    open fun data(): kotlin.collections.Map<String, Any?> = Map()

    open fun `$render`(): Any? = null

    fun `$emit`(event: String, vararg args: Any?) = `$`.emit(event, *args)

    /** An exposed function, or else a method of the component class. */
    fun `$callMethod`(name: String, vararg args: Any?): Any? {
        val fn = `$`.exposed[name]
        if (fn != null) return invokeHandler(unref(fn), *args)
        val m = javaClass.methods.firstOrNull { it.name == name && it.parameterCount == args.size } ?: return null
        return m.invoke(this, *args)
    }

    fun `$watch`(getter: () -> Any?, cb: Function<*>): () -> Unit {
        val prev = currentIns
        currentIns = `$`
        try { return addWatcher(getter, cb, null) } finally { currentIns = prev }
    }
}

/** Calls a listener with as many of the arguments as it takes. */
@Suppress("UNCHECKED_CAST")
fun invokeHandler(h: Any?, vararg args: Any?): Any? = when (h) {
    null -> null
    is Function0<*> -> h()
    is Function1<*, *> -> (h as (Any?) -> Any?)(args.getOrNull(0))
    is Function2<*, *, *> -> (h as (Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1))
    is Function3<*, *, *, *> -> (h as (Any?, Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2))
    is List<*> -> { for (x in h) invokeHandler(x, *args); null }
    else -> null
}

fun onMounted(fn: () -> Unit, target: GenericComponentInstance? = currentIns) { (target as? ComponentInternalInstance)?.addHook("mounted", fn) }
fun onUnmounted(fn: () -> Unit, target: GenericComponentInstance? = currentIns) { (target as? ComponentInternalInstance)?.addHook("unmounted", fn) }
fun onBeforeUnmount(fn: () -> Unit, target: GenericComponentInstance? = currentIns) { (target as? ComponentInternalInstance)?.addHook("beforeUnmount", fn) }
