package uni.UNI5044020

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.extapi.UniUI
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail
import io.dcloud.uts.UTSHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL

/** Jobs J41-J44: the welfare page, its Recompensa tab (check-in, claw, tasks, watch prizes), its Puntos tab and rules. */
@RunWith(RobolectricTestRunner::class)
class WelfareTest {
    private val out = ByteArrayOutputStream()
    private val stdout = System.out

    /** The backend prints its requests and one-time codes; the test reads them from its own copy of stdout. */
    /** The tab bar's state lives in the store, in memory; tests share one JVM, so it is put back as at launch. */
    private fun launchTabBar() { activeIndex.value = 1; activeIndexRight.value = 0; leftOrRight.value = 1 }

    @Before fun captureLog() {
        launchTabBar()
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { stdout.write(b); synchronized(out) { out.write(b) } }
            override fun write(b: ByteArray, off: Int, len: Int) { stdout.write(b, off, len); synchronized(out) { out.write(b, off, len) } }
        }, true))
    }

    @After fun restore() {
        System.setOut(stdout)
        userState.value.is_member = 0
        launchTabBar()
    }

    private fun log(): String = synchronized(out) { out.toString("UTF-8") }
    private fun calls(path: String) = Regex("POST /api/$path\\b").findAll(log()).count()
    private fun step(line: String) = assertTrue(line + "\n" + screen(), AppRunner.step(line))
    private fun screen() = AppRunner.screen()
    private fun route() = UniScreen.route()
    private fun noErrors() = assertTrue(UTSHost.errors.toString(), UTSHost.errors.isEmpty())

    /** The backend's answer to an API call made with the app's token. */
    private fun api(path: String, body: String = "{}"): JsonObject {
        val c = URL(System.getProperty("api.base") + "/api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", getStorageSync("token") as String)
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
    }

    private fun serverGold() = api("user-info").getAsJsonObject("data").get("gold_coin").asInt
    private fun taskDone(id: Int) = api("task-list").getAsJsonObject("data").let { it.getAsJsonArray("once") + it.getAsJsonArray("every_day") }
        .first { it.asJsonObject.get("id").asInt == id }.asJsonObject.get("is_finish").asInt == 1

    /** The coin count in the Recompensa tab's header. */
    private fun headerGold() = UniScreen.nodes().map { it.first }
        .first { UniScreen.classes(it) == "num" && UniScreen.classes(it.parentNode!!).contains("goldHead") }.let { UniScreen.text(it) }

    /** The text of the row (task or watch tier) button whose name is [name]. */
    private fun taskButton(name: String): String {
        val row = UniScreen.nodes().map { it.first }.first { UniScreen.text(it) == name }.parentNode!!.parentNode!!
        return UniScreen.text(row.childNodes().last())
    }

    @Test
    fun j44_newUserChecksInDrawsFinishesATaskAndClaimsAWatchPrize() {
        AppRunner.boot()
        step("tap f8.png")
        assertEquals("pages/welfare/index", route())
        // opening the tab is today's check-in: day 1 is marked and its 10 coins are in the header
        assertTrue(screen(), screen().contains("Días consecutivos: 1"))
        assertEquals(1, Regex("view.day.active").findAll(screen()).count())
        assertEquals(10, serverGold())
        assertEquals("10", headerGold())

        // the claw: each draw shows its prize and counts down the draws the server has left
        step("tap Sorteo x3")
        for (left in listOf(2, 1, 0)) {
            step("tap grabMain")
            AppRunner.waitMs(3000)
            val prize = Regex("text.em \"\\+(\\d+)\"").find(screen())!!.groupValues[1].toInt()
            assertTrue(prize > 0)
            assertEquals(left, api("has-lottery").get("data").asInt)
            if (left > 0) assertTrue(screen().contains("Sorteo x$left"))
            step("tap monedas")
            assertFalse(screen().contains("text.gold \"monedas\""))
        }
        // none left: neither the button nor the claw stays
        assertFalse(screen().contains("Sorteo"))
        assertFalse(screen().contains("grabMain"))
        assertEquals(serverGold().toString(), headerGold())

        // a task: Facebook opens its page and reports the task done
        assertEquals("Ir", taskButton("Seguir en Facebook"))
        step("tap Ir#2")
        assertEquals("Completado", taskButton("Seguir en Facebook"))
        assertTrue(taskDone(2))
        assertEquals(serverGold().toString(), headerGold())

        // a watch prize: "Ver ahora" opens the first tier's free series; back on the page after
        // five minutes of watching, the prize is waiting and is claimed on the server
        step("tap Ver ahora")
        assertEquals("pages/playPage/index", route())
        AppRunner.waitMs(330_000)
        step("back")
        assertEquals("pages/welfare/index", route())
        assertTrue(screen(), screen().contains("\"Reclamar\""))
        val before = serverGold()
        step("tap Reclamar")
        assertEquals(1, api("user-watch").getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject.get("is_finish").asInt)
        assertEquals(before + 10, serverGold())
        assertTrue(screen().contains("view.watchLi.active"))
        assertTrue(screen().contains("\"Ver ahora\""))
        assertEquals(serverGold().toString(), headerGold())
        // the member page's benefits entry shows the watch prizes still to claim today
        step("tap f4.png")
        assertTrue(screen(), screen().contains("\"＋140\""))
        noErrors()
    }

    @Test
    fun j44_aFailedDrawLetsTheClawSwingAgain() {
        AppRunner.boot()
        step("tap f8.png")
        step("tap Sorteo x3")
        // the draws are used up elsewhere after the tab has loaded, so the claw's draw fails
        repeat(3) { api("sign-lottery") }
        step("tap grabMain")
        AppRunner.waitMs(3000)
        val sent = calls("sign-lottery")
        step("tap grabMain")
        assertEquals(sent + 1, calls("sign-lottery"))
    }

    @Test
    fun j44_taskRoutesAndALoginTaskDoneElsewhereComesBackDone() {
        AppRunner.boot()
        step("tap f8.png")
        // type 15 (watch series) goes to the theater tab without reporting anything
        val overs = calls("task-over")
        step("tap Ir#5")
        assertEquals("pages/theater/index", route())
        assertEquals(overs, calls("task-over"))
        // watching an episode completes it on the server
        for (line in listOf("tap El precio del amor", "wait 5000", "back", "tap f8.png")) step(line)
        assertEquals("Completado", taskButton("Ver series"))
        assertEquals("check-in 10 and the task's 10", 20, serverGold())
        // type 11 goes to the login page; logging in there completes it on the server
        step("tap f8.png")
        assertEquals("Ir", taskButton("Iniciar sesión"))
        step("tap Ir")
        assertEquals("pages/login/login", route())
        step("tap con correo electronico")
        step("type Ingresa correo electronico=ana@correo.com")
        step("tap Obtener")
        val code = Regex("one-time code for ana@correo.com: (\\d+)").find(log())!!.groupValues[1]
        step("type código de verificación=$code")
        step("tap .text_1")
        assertEquals("pages/member/member", route())
        step("tap Centro de beneficios")
        assertEquals("pages/welfare/index", route())
        assertEquals("Completado", taskButton("Iniciar sesión"))
        assertTrue(taskDone(1))
        noErrors()
    }

    @Test
    fun j41j42j43_puntosTabGatesNonVipAndRulesFollowTheTab() {
        AppRunner.boot()
        step("open pages/welfare/index?type=1")
        assertTrue(screen().contains("text.active.tabItem \"Puntos\""))
        // J43: the rules of the open tab (type 8), then of Recompensa (type 7) after a swipe back
        step("tap icon28.png")
        assertTrue(screen(), screen().contains("<h3>Reglas de puntos</h3>"))
        step("tap Entendido")
        assertFalse(screen().contains("rich-text"))
        assertTrue(UniScreen.fire("swiper", "onChange", UniSwiperChangeEvent(UniSwiperChangeEventDetail(0))))
        AppRunner.settle()
        assertTrue(screen().contains("text.active.tabItem \"Recompensa\""))
        step("tap icon28.png")
        assertTrue(screen(), screen().contains("<h3>Reglas de recompensas</h3>"))
        step("tap Entendido")
        step("tap Puntos")

        // J41/J42: a non-VIP gets the toast from both buttons and nothing is sent
        assertTrue(screen().contains("\"Haga clic para recibir puntos\""))
        step("tap Haga clic para recibir puntos")
        assertEquals("¡Exclusivo para VIP!", UniUI.toast)
        assertFalse(screen().contains("20-300 puntos"))
        UniUI.toast = null
        step("tap Canjear")
        assertEquals("¡Exclusivo para VIP!", UniUI.toast)
        assertFalse(screen().contains("Ingrese la cantidad a canjear"))
        assertEquals(0, calls("n-itegral") + calls("exchange-integral"))

        // Test code only: the member branch behind the purchase check.
        userState.value.is_member = 1
        AppRunner.settle()
        // no points: the exchange is refused in the app
        step("tap Canjear")
        assertEquals("No tiene suficientes puntos", UniUI.toast)
        // the draw overlay opens and closes while no draw runs; a draw is refused by the server's VIP check
        step("tap Haga clic para recibir puntos")
        assertTrue(screen().contains("20-300 puntos"))
        step("tap img/close.png")
        assertFalse(screen().contains("20-300 puntos"))
        step("tap Haga clic para recibir puntos")
        step("tap pointsDarw")
        assertEquals(1, calls("n-itegral"))
        assertEquals("¡Exclusivo para VIP!", UniUI.toast)
        assertTrue(screen().contains("\"Haga clic para recibir puntos\""))
        assertEquals(0, api("user-info").getAsJsonObject("data").get("integral").asInt)
        // with a balance for two days the popup opens; 0 sends nothing, 2 is refused by the server
        step("back")
        step("open pages/welfare/index?type=1")
        // the page read the user from the server again on showing
        assertEquals(0, userState.value.is_member.toInt())
        userState.value.is_member = 1
        userState.value.integral = 250
        AppRunner.settle()
        step("tap Canjear")
        assertTrue(screen().contains("Ingrese la cantidad a canjear"))
        step("type cantidad a canjear=0")
        step("tap Canjear#2")
        assertEquals(0, calls("exchange-integral"))
        assertTrue(screen().contains("Ingrese la cantidad a canjear"))
        step("type cantidad a canjear=2")
        step("tap Canjear#2")
        assertEquals(1, calls("exchange-integral"))
        assertEquals("¡Exclusivo para VIP!", UniUI.toast)
        assertTrue(screen().contains("Ingrese la cantidad a canjear"))
        assertTrue(screen().contains("text.em \"250\""))
        // the points header leads to the recharge page
        step("tap img/close.png")
        step("tap pointHead")
        assertEquals("pages/member/recharge/recharge", route())
        noErrors()
    }
}
