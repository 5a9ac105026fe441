/*
 * Drives the tmx-ui components through the real pages. Each test boots the app with AppRunner,
 * sends launcher commands or fires listeners on named nodes, and lets the looper settle. It then
 * reads the rendered nodes, their classes, props and text back from UniScreen. The private helpers
 * turn that node list into class lookups, and every test ends by checking that UTSHost recorded no
 * errors.
 */
package uni.UNI5044020

import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSHost
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tmx-ui components (x-swiper, x-tabs, x-input, x-drawer, x-collapse) through the pages that use them. */
@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    /**
     * The collected errors become the failure message, so a failing test shows what the app
     * reported.
     */
    private fun noErrors() = assertTrue(UTSHost.errors.toString(), UTSHost.errors.isEmpty())

    /**
     * Every command must find something to act on, and the command itself is the failure message.
     */
    private fun step(line: String) = assertTrue(line, AppRunner.step(line))

    private fun nodes(): List<VNode> = UniScreen.nodes().map { it.first }

    /**
     * Compares whole class names after splitting on spaces, so a class matches only exactly and
     * never as part of a longer name.
     */
    private fun has(n: VNode, cls: String) = UniScreen.classes(n).split(' ').contains(cls)

    /**
     * Trimmed text of every rendered node with that class, in render order.
     */
    private fun texts(cls: String): List<String> = nodes().filter { has(it, cls) }.map { UniScreen.text(it).trim() }

    /** The home banner's dots, true for the red one. */
    private fun dots(): List<Boolean> = nodes().filter { has(it, "dot") }.map { has(it, "active") }

    /** The banner image on show. */
    private fun slide(): String = nodes().filter { UniScreen.props(it)["src"]?.toString()?.contains("/media/banners/") == true }
        .map { UniScreen.props(it)["src"].toString().substringAfterLast('/') }.single()

    /** A horizontal drag on the banner on show, from x to x. */
    private fun drag(from: Int, to: Int) {
        // A drag is a touchstart holding the start point, then a touchend whose second touch list
        // holds the end point. A settle follows each, so the swiper handles them in turn.
        assertTrue(UniScreen.fire("xSwiperItem", "onTouchstart", UniTouchEvent("touch", _uA(UniTouch(from, 0)))))
        AppRunner.settle()
        assertTrue(UniScreen.fire("xSwiperItem", "onTouchend", UniTouchEvent("touch", _uA(), _uA(UniTouch(to, 0)))))
        AppRunner.settle()
    }

    @Test
    fun homeBannerAutoplaysWrapsRoundAndPagesByDragWithinItsEnds() {
        AppRunner.boot()
        assertEquals(listOf(true, false), dots())
        assertEquals("1.jpg", slide())
        // Three seconds of app time is enough for one autoplay step.
        AppRunner.waitMs(3000)
        assertEquals(listOf(false, true), dots())
        assertEquals("2.jpg", slide())
        // Autoplay goes back to the first banner after the last one.
        AppRunner.waitMs(3000)
        assertEquals(listOf(true, false), dots())

        // From x 300 to 200 the finger moves left by 100 px, which turns to the next banner.
        drag(300, 200)
        assertEquals("a drag back asks for the next banner", listOf(false, true), dots())
        drag(300, 200)
        assertEquals("loop is off: a drag stops at the last banner", "2.jpg", slide())
        drag(200, 300)
        assertEquals(listOf(true, false), dots())
        drag(200, 300)
        // A 20 px drag, from 300 to 280, is too short to turn the page.
        drag(300, 280)
        assertEquals("no page before the first; a short drag keeps the banner", "1.jpg", slide())

        // A finger on the banner holds autoplay until it lifts.
        assertTrue(UniScreen.fire("xSwiperItem", "onTouchstart", UniTouchEvent("touch", _uA(UniTouch(300, 0)))))
        // Four seconds would cover an autoplay step, yet the held touch keeps the first banner.
        AppRunner.waitMs(4000)
        assertEquals("1.jpg", slide())
        assertTrue(UniScreen.fire("xSwiperItem", "onTouchend", UniTouchEvent("touch", _uA(), _uA(UniTouch(300, 0)))))
        AppRunner.waitMs(3000)
        assertEquals("2.jpg", slide())
        noErrors()
    }

    @Test
    fun rechargeTabsSwitchThePanelAndFollowTheSwiper() {
        AppRunner.boot()
        step("open pages/member/recharge/recharge")
        // Reads the swiper's current prop as text, which is the index the tabs and panels share.
        fun current() = UniScreen.props(nodes().first { it.type == "swiper" })["current"].toString()
        fun activeTab() = nodes().filter { has(it, "tabItem") && has(it, "active") }.map { UniScreen.text(it) }
        assertEquals(listOf("VIP"), activeTab())
        assertEquals("0", current())
        step("tap Moneda")
        assertEquals(listOf("Moneda"), activeTab())
        assertEquals("1", current())
        step("tap Moneda")
        assertEquals("a tap on the active tab changes nothing", "1", current())
        // A swipe of the panels moves the tab.
        assertTrue(UniScreen.fire("swiper", "onChange", UniSwiperChangeEvent(UniSwiperChangeEventDetail(0))))
        AppRunner.settle()
        assertEquals(listOf("VIP"), activeTab())
        assertEquals("0", current())
        noErrors()
    }

    @Test
    fun feedbackInputsReachThePageKeepTheLimitAndClear() {
        AppRunner.boot()
        step("open pages/member/feedback/feedback")
        // The send button counts as active when the parent of the "Enviar" text has an onClick
        // handler.
        fun sendActive() = nodes().first { UniScreen.text(it) == "Enviar" }.parentNode?.let { UniScreen.props(it).containsKey("onClick") } == true
        step("type Por favor=La app se cierra")
        assertTrue(AppRunner.screen(), AppRunner.screen().contains("value=La app se cierra"))
        // "La app se cierra" has 16 characters, so the counter reads 16/500.
        assertEquals(listOf("16/500"), texts("xInputCount"))
        assertFalse(sendActive())
        // The type drawer: open it, pick a type, and it closes.
        step("tap Tipo de problema")
        assertTrue(AppRunner.screen(), nodes().any { has(it, "xDrawerPanel") } && AppRunner.screen().contains("Pagos"))
        step("tap Pagos")
        AppRunner.waitMs(300)
        assertFalse(AppRunner.screen(), nodes().any { has(it, "xDrawerPanel") || has(it, "x-drawer-mask") })
        assertEquals(listOf("Pagos"), texts("val"))
        step("type Ingrese su correo=a@b.com")
        assertTrue("description, type and email make the page ready to send", sendActive())

        // Typing 600 characters leaves 500, so both the counter and the textarea value stop at the
        // limit.
        step("type Por favor=" + "x".repeat(600))
        assertEquals(listOf("500/500"), texts("xInputCount"))
        assertEquals(500, UniScreen.props(nodes().first { it.type == "textarea" })["value"].toString().length)
        step("type Por favor=")
        assertEquals(listOf("0/500"), texts("xInputCount"))
        assertFalse("a cleared description reaches the page", sendActive())
        noErrors()
    }

    @Test
    fun customerServiceFaqOpensOneAnswerAtATime() {
        AppRunner.boot()
        step("open pages/member/customerService/customerService")
        // No answer is open when the page loads.
        assertEquals(emptyList<String>(), texts("col_text"))
        step("tap desbloqueo")
        assertEquals(listOf("Use monedas, vea un anuncio o hágase VIP."), texts("col_text"))
        // Opening a second question closes the first, so only one answer text stays.
        step("tap gano monedas")
        assertEquals(1, texts("col_text").size)
        assertTrue(texts("col_text")[0], texts("col_text")[0].startsWith("Registre su asistencia diaria"))
        // Tapping the open question again closes it.
        step("tap gano monedas")
        assertEquals(emptyList<String>(), texts("col_text"))
        noErrors()
    }
}
