// Stand-in for the uni-app x framework (io.dcloud.uniapp.framework): the app, its pages and their
// lifecycle, and the page stack that navigation changes. Routes come from the app's own route table.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost
import io.dcloud.uts.decodeURIComponent

open class Page(ins: ComponentInternalInstance, val `$renderer`: String?) : VueComponent(ins)

typealias OnLoadOptions = Map<String, String?>
class OnPageScrollOptions(val scrollTop: Number)
class OnResizeOptions(val size: Map<String, Number> = Map())
class OnBackPressOptions(val from: String = "backbutton")

const val CSS_VAR_STATUS_BAR_HEIGHT: String = "CSS_VAR_STATUS_BAR_HEIGHT"

private fun hook(name: String, fn: Function<*>, target: GenericComponentInstance?) {
    (target as? ComponentInternalInstance ?: getCurrentInstance())?.addHook(name, fn)
}

fun onLoad(fn: (OnLoadOptions) -> Unit, target: GenericComponentInstance? = null) = hook("load", fn, target)
fun onShow(fn: () -> Unit, target: GenericComponentInstance? = null) = hook("show", fn, target)
fun onHide(fn: () -> Unit, target: GenericComponentInstance? = null) = hook("hide", fn, target)
fun onPageShow(fn: () -> Unit, target: GenericComponentInstance? = null) = hook("show", fn, target)
fun onPageHide(fn: () -> Unit, target: GenericComponentInstance? = null) = hook("hide", fn, target)
fun onReady(fn: () -> Unit, target: GenericComponentInstance? = null) = hook("ready", fn, target)
fun onUnload(fn: () -> Unit, target: GenericComponentInstance? = null) = hook("unload", fn, target)
fun onPageScroll(fn: (OnPageScrollOptions) -> Unit, target: GenericComponentInstance? = null) = hook("pageScroll", fn, target)
fun onResize(fn: (OnResizeOptions) -> Unit, target: GenericComponentInstance? = null) = hook("resize", fn, target)
fun onBackPress(fn: (OnBackPressOptions) -> Boolean, target: GenericComponentInstance? = null) = hook("backPress", fn, target)
fun onLaunch(fn: (Any?) -> Unit, target: GenericComponentInstance? = null) = hook("launch", fn, target)

/** One entry of the app's route table. */
class UniPageRoute(val path: String, val component: CreateVueComponent, val isTabBar: Boolean = false, val isEntry: Boolean = false)

/** The app's route table; the app's own start code fills it. */
val __uniRoutes = UTSArray<UniPageRoute>()

open class UniAppImpl

/** The host program's handle on the app (its activity). */
interface IApp

var appVm: VueComponent? = null

fun getCurrentPages(): UTSArray<Page> = UTSArray(Pages.stack.map { it.proxy as Page })

class VueApp(val root: CreateVueComponent) {
    /** Starts the app: the app component's launch hooks, then the entry page. */
    fun mount(app: IApp, uniApp: UniAppImpl) {
        val ins = Renderer.mount(root, VNode(root, null, null), null)
        appVm = ins.proxy
        Pages.app = ins
        ins.callHook("launch", Map<String, Any?>())
        ins.callHook("show")
        val entry = __uniRoutes.firstOrNull { it.isEntry } ?: __uniRoutes.first()
        Pages.open(entry.path, "reLaunch")
    }
}

fun createSSRApp(root: CreateVueComponent): VueApp = VueApp(root)

/** The page stack, as navigation leaves it. Tab pages stay alive while other tabs show. */
object Pages {
    var app: ComponentInternalInstance? = null
    val stack = ArrayList<ComponentInternalInstance>()
    private val tabs = LinkedHashMap<String, ComponentInternalInstance>()

    init {
        Renderer.roots = { stack.toList() }
    }

    val current: ComponentInternalInstance? get() = stack.lastOrNull()

    /** Closes every page and forgets the routes, for a host that starts the app again in the same process. */
    fun reset() {
        for (p in stack + tabs.values) Renderer.unmount(p)
        stack.clear(); tabs.clear(); app = null; appVm = null
        __uniRoutes.clear()
        Renderer.globalWatchers.clear()
        io.dcloud.uniapp.extapi.UniUI.toast = null; io.dcloud.uniapp.extapi.UniUI.loading = null; io.dcloud.uniapp.extapi.UniUI.modal = null
        UTSHost.reset()
    }

    fun route(url: String): UniPageRoute? {
        val path = url.substringBefore('?').trimStart('/')
        return __uniRoutes.firstOrNull { it.path.trimStart('/') == path }
    }

    private fun query(url: String): OnLoadOptions {
        val q = Map<String, String?>()
        val s = url.substringAfter('?', "")
        if (s.isEmpty()) return q
        for (part in s.split('&')) {
            val k = part.substringBefore('=')
            val v = part.substringAfter('=', "")
            q[k] = try { decodeURIComponent(v) } catch (e: Exception) { v }
        }
        return q
    }

    private fun hide(p: ComponentInternalInstance?) { p?.callHook("hide") }
    private fun unload(p: ComponentInternalInstance) {
        p.callHook("unload"); Renderer.unmount(p)
        if (io.dcloud.uniapp.extapi.UniUI.loadingPage === p) io.dcloud.uniapp.extapi.UniUI.loading = null
    }

    private fun create(r: UniPageRoute, url: String): ComponentInternalInstance {
        val node = VNode(r.component, null, null)
        val ins = Renderer.mount(r.component, node, null, r.path.trimStart('/'))
        ins.callHook("load", query(url))
        return ins
    }

    private fun show(p: ComponentInternalInstance, first: Boolean) {
        UTSHost.requestFlush()
        UTSHost.post {
            p.callHook("show")
            if (first) p.callHook("ready")
        }
    }

    /** A "./" or "../" url resolves against the current page's folder, as uni.navigateTo does. */
    private fun resolve(url: String): String {
        if (!url.startsWith("./") && !url.startsWith("../")) return url
        val dir = (current?.route ?: "").trimStart('/').split('/').dropLast(1).toMutableList()
        for (seg in url.substringBefore('?').split('/')) when (seg) { "." -> {}; ".." -> dir.removeLastOrNull(); else -> dir.add(seg) }
        return "/" + dir.joinToString("/") + (if ('?' in url) "?" + url.substringAfter('?') else "")
    }

    /** Opens a page as navigateTo, redirectTo, switchTab or reLaunch do; false when no route matches. */
    fun open(to: String, how: String): Boolean {
        val url = resolve(to)
        val r = route(url) ?: return false
        val path = r.path.trimStart('/')
        when (how) {
            "switchTab" -> {
                if (!r.isTabBar) return false
                hide(current)
                for (p in stack.toList()) if (tabs[p.route] !== p) unload(p)
                stack.clear()
                val existing = tabs[path]
                if (existing != null) { stack.add(existing); show(existing, false); return true }
            }
            "redirectTo" -> { if (r.isTabBar) return false; current?.let { if (tabs[it.route] !== it) unload(it); stack.remove(it) } }
            "reLaunch" -> { hide(current); for (p in stack.toList()) unload(p); stack.clear(); tabs.clear() }
            else -> { if (r.isTabBar) return false; hide(current) }
        }
        val ins = create(r, url)
        if (r.isTabBar) tabs[path] = ins
        stack.add(ins)
        show(ins, true)
        return true
    }

    /** Back: onBackPress may keep the page; else the top pages close and the one below shows. */
    fun back(delta: Int = 1, fromUser: Boolean = false): Boolean {
        val top = current ?: return false
        if (fromUser && top.callHook("backPress", OnBackPressOptions()) == true) return false
        if (stack.size <= 1) return false
        repeat(minOf(delta, stack.size - 1)) {
            val p = stack.removeAt(stack.size - 1)
            if (tabs[p.route] === p) { hide(p) } else unload(p)
        }
        current?.let { show(it, false) }
        return true
    }
}
