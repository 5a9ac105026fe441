/*
 * Exercises the wallet, recharge and VIP centre pages through AppRunner steps, while `ApiTap`, a
 * local HttpServer, sits in front of the backend and records every API call. Only calls made after
 * a test builds its tap pass through it, since the tap repoints `api.base` at itself when it is
 * constructed; `tearDown` closes it and restores the previous base.
 * `BillingClient.testPurchasesPaid` decides whether a purchase fails or is paid, and the tab-bar
 * globals are reset before and after each test. Assertions read the rendered screen text, the
 * recorded request bodies and the reported event types.
 */
package uni.UNI5044020

import com.android.billingclient.api.BillingClient
import com.sun.net.httpserver.HttpServer
import io.dcloud.uniapp.UniScreen
import io.dcloud.uts.UTSHost
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/** Wallet history, VIP and coin recharge, and the two VIP centre pages (J33, J34, J35, J45). */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * Sits between the app and the backend from the moment it is made: it records each API call
     * (path and body) and passes the answers on, changed by [rewrite] where a test needs it.
     */
    private class ApiTap(private val rewrite: (path: String, body: String) -> String = { _, b -> b }) {
        // The backend base at construction time: every request is forwarded to it, and `close()`
        // puts it back into `api.base`.
        private val target = System.getProperty("api.base")
        // A copy-on-write list, because the server's handler thread appends while the test thread
        // filters it.
        val calls = CopyOnWriteArrayList<Pair<String, String>>()
        // Port 0 lets the system pick a free loopback port; the real port is read back in `init`.
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // One handler for every path: the body is read whole first because it is needed both
            // for the record and for forwarding.
            createContext("/") { ex ->
                val body = ex.requestBody.readBytes()
                calls.add(ex.requestURI.path to String(body, Charsets.UTF_8))
                val c = URL(target + ex.requestURI).openConnection() as HttpURLConnection
                c.requestMethod = ex.requestMethod
                // Host and Content-Length are left out because they describe the incoming request;
                // the connection sets its own for the new target and the forwarded body.
                ex.requestHeaders.forEach { (k, v) -> if (k != null && !k.equals("Host", true) && !k.equals("Content-Length", true)) v.forEach { c.addRequestProperty(k, it) } }
                if (ex.requestMethod == "POST") { c.doOutput = true; c.outputStream.use { it.write(body) } }
                // `rewrite` receives the path without its query and the backend's answer as text;
                // the default returns the body unchanged.
                val answer = rewrite(ex.requestURI.path, c.inputStream.readBytes().toString(Charsets.UTF_8)).toByteArray()
                ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
                // The backend's status is passed through, but the length is that of the possibly
                // rewritten body, which may differ from the original.
                ex.sendResponseHeaders(c.responseCode, answer.size.toLong())
                ex.responseBody.use { it.write(answer) }
            }
            start()
        }
        // Runs after the property initialisers above, in declaration order, so the server is
        // already started and its port known.
        init { System.setProperty("api.base", "http://127.0.0.1:" + server.address.port) }
        // Bodies for one path in call order, so `last()` is the most recent request.
        fun bodies(path: String) = calls.filter { it.first == path }.map { it.second }
        // Each event-report body is parsed and only its `event_type` kept, giving the sequence the
        // page reported.
        fun events() = bodies("/api/event-report").map { JSONObject(it).getString("event_type") }
        fun close() { System.setProperty("api.base", target); server.stop(0) }
    }

    /**
     * Stays null in tests that never build a tap; `tearDown` then has nothing to close.
     */
    private var tap: ApiTap? = null

    /**
     * The tab bar's state lives in app globals, which outlive a test in this JVM (a phone starts a
     * new process): the recharge page leaves the right side open. Each test starts and ends as a
     * fresh process would.
     */
    private fun freshTabBar() { setLeftOrRight(1); setActiveIndex(1); setActiveIndexRight(0) }

    @Before
    fun setUp() = freshTabBar()

    @After
    fun tearDown() {
        // Puts purchases back to failing, so a test that set the flag cannot make the next one's
        // purchases succeed.
        BillingClient.testPurchasesPaid = false
        tap?.close()
        freshTabBar()
    }

    private fun step(line: String) = assertTrue(line + "\n" + screen(), AppRunner.step(line))
    private fun screen() = AppRunner.screen()
    private fun noErrors() = assertTrue(UTSHost.errors.toString(), UTSHost.errors.isEmpty())

    @Test
    fun walletShowsTheBalancesAndRecordsTheServerHolds() {
        AppRunner.boot()
        step("tap f6.png")          // the welfare page: today's check-in adds 10 coins on the server
        AppRunner.relaunch()        // the app reads the user's balances at launch
        tap = ApiTap()
        step("tap f4.png")
        step("tap Mi billetera")
        AppRunner.waitMs(200)       // the page applies its type 100 ms after load
        var s = screen()
        assertEquals("pages/member/wallet/index", UniScreen.route())
        assertTrue(s, s.contains("text.title \"Moneda Goma\"") && s.contains("text.num \"10\""))
        assertTrue(s, s.contains("\"Asistencia diaria (día 1)\"") && s.contains("text.num \"+10\""))
        step("tap Gastado")
        s = screen()
        assertFalse(s, s.contains("Asistencia diaria"))
        // After choosing "Gastado", the last record request asks for `is_income` 2, and the
        // check-in income disappears from the screen.
        assertEquals(2, JSONObject(tap!!.bodies("/api/gold-record").last()).getInt("is_income"))
        step("tap Cuponess")
        s = screen()
        assertTrue(s, s.contains("swiper.swiper current=2") && s.contains("\"Entyada Goma\""))
        step("tap Puntos")
        s = screen()
        assertTrue(s, s.contains("swiper.swiper current=1") && s.contains("\"Puntos Goma\"") && s.contains("text.p \"Obtener\""))
        step("tap Obtener")         // the card's button
        assertEquals("pages/welfare/index", UniScreen.route())
        assertTrue(screen().contains("swiper.swiper current=1"))
        step("back")
        step("tap Moneda")
        step("tap Recargar")
        assertEquals("pages/member/recharge/recharge", UniScreen.route())
        assertTrue(screen().contains("swiper.swiper current=1"))
        noErrors()
    }

    @Test
    fun aFailedNextPageOfCoinRecordsIsAskedForAgain() {
        AppRunner.boot()
        step("tap f6.png")          // today's check-in: one coin record on the server
        // Read and cleared by the rewrite on the server thread, so only the next record request
        // after it is set gets the error envelope.
        var failNext = false
        // Page 1 is padded to a full page, so reaching the bottom asks for page 2.
        tap = ApiTap { path, body ->
            if (path != "/api/gold-record") body
            else if (failNext) { failNext = false; """{"code":500,"msg":"Error del servidor","data":null}""" }
            else JSONObject(body).also { o -> val d = o.getJSONArray("data"); while (d.length() in 1 until 15) d.put(d.get(0)) }.toString()
        }
        step("tap f4.png")
        step("tap Mi billetera")
        AppRunner.waitMs(200)
        // Set only now, so the initial load passes and the first scroll's request for page 2 is
        // the one that fails.
        failNext = true
        step("fire onScrolltolower Asistencia diaria (día 1)")
        step("fire onScrolltolower Asistencia diaria (día 1)")
        // The failed page 2 is requested again, not skipped: the last two requests both carry page
        // 2.
        assertEquals(listOf(2, 2), tap!!.bodies("/api/gold-record").takeLast(2).map { JSONObject(it).getInt("page") })
    }

    @Test
    fun vipPurchaseEndsOnItsFailureImageUnpaidAndOnItsSuccessImagePaid() {
        AppRunner.boot()
        tap = ApiTap()
        step("tap f7.png")
        var s = screen()
        assertEquals("pages/member/recharge/recharge", UniScreen.route())
        assertTrue(s, s.contains("\"Sin acceso VIP\"") && s.contains("\"$4.99/VIP semanal\""))
        step("tap VIP mensual")
        assertTrue(screen().contains("\"$14.99/VIP mensual\""))
        step("tap Activar")
        assertTrue(screen().contains("src=/static/image/vip4.png"))
        // A failed purchase reports the click and then the VIP fail event, in that order.
        assertEquals(listOf("echarge_click_member", "recharge_fail_vip"), tap!!.events())
        step("tap vip4.png")
        assertFalse(screen().contains("vip4.png"))

        BillingClient.testPurchasesPaid = true
        // Counted before paying, so the assertion below can show that a success triggers exactly
        // one more user-info request.
        val userInfoCalls = tap!!.bodies("/api/user-info").size
        step("tap Activar")
        AppRunner.waitMs(6000)      // the purchase is acknowledged 5 s later
        s = screen()
        assertTrue(s, s.contains("src=/static/image/vip2.png") && !s.contains("vip4.png"))
        assertEquals("recharge_suc_vip", tap!!.events().last())
        assertEquals(userInfoCalls + 1, tap!!.bodies("/api/user-info").size)
        assertTrue(s, s.contains("\"Sin acceso VIP\""))   // the server made nobody VIP
        noErrors()
    }

    @Test
    fun coinPurchasePreselectsTheSecondItemAndEndsOnItsImages() {
        AppRunner.boot()
        tap = ApiTap()
        step("tap f4.png")
        step("tap ps21.png")        // the wallet row of the member page: recharge?type=1
        var s = screen()
        assertTrue(s, s.contains("swiper.swiper current=1"))
        val active = s.indexOf("view.li.flex-row.active")
        // The active row comes after the "300" amount and before the "600" one, which places the
        // selection on the second coin item.
        assertTrue(s, active > s.indexOf("text.num \"300\"") && active < s.indexOf("text.num \"600\""))
        step("tap Activar inmediatamente")
        assertTrue(screen().contains("src=/static/image/vip3.png"))
        assertEquals(listOf("recharge_click_gold", "recharge_fail_gold"), tap!!.events())
        step("tap vip3.png")

        BillingClient.testPurchasesPaid = true
        step("tap Activar inmediatamente")
        AppRunner.waitMs(6000)
        s = screen()
        assertTrue(s, s.contains("src=/static/image/vip1.png") && !s.contains("vip3.png"))
        assertEquals("recharge_suc_gold", tap!!.events().last())
        // After a paid coin purchase, the last request apart from event reports is the user-info
        // refresh.
        assertTrue(tap!!.calls.last { it.first != "/api/event-report" }.first == "/api/user-info")
        noErrors()
    }

    @Test
    fun vipCentreShowsItsListsAndOffersThePopupOnTheFirstBack() {
        AppRunner.boot()
        tap = ApiTap()
        step("open pages/member/memberCenter/memberCenter")
        var s = screen()
        assertTrue(s, s.contains("\"Centro VIP\"") && s.contains("text.price \"$4.99 / Semanal\""))
        assertTrue(s, s.contains("text.price \"$14.99/ Mensual\"") && s.contains("text.price \"$99.99/ Anual\""))
        assertTrue(s, s.contains("\"Todas las series sin bloqueo\"") && s.contains("src=/media/DR2001/poster.jpg"))
        assertTrue(s, s.contains("nodes=<h3>Acuerdo de membresía VIP</h3>"))
        // The agreement shown here is the one requested with type 3.
        assertEquals(3, JSONObject(tap!!.bodies("/api/agreenment-list").last()).getInt("type"))
        step("tap VIP semanal")
        assertTrue(screen().contains("src=/static/img/pop8.png"))
        step("tap pop9.png")
        assertFalse(screen().contains("pop8.png"))

        assertFalse(AppRunner.step("back"))     // kept: the is_popup offer opens instead
        s = screen()
        assertEquals("pages/member/memberCenter/memberCenter", UniScreen.route())
        assertTrue(s, s.contains("text.t2 \"VIP mensual\"") && s.contains("text.t3 \"$14.99\"") && s.contains("\"500 puntos\""))
        BillingClient.testPurchasesPaid = true
        step("tap rechargePopMain")
        // Waits for the delayed acknowledgement, as in the paid VIP purchase test.
        AppRunner.waitMs(6000)
        s = screen()
        assertTrue(s, s.contains("src=/static/img/pop6.png") && s.contains("\"500 puntos\""))
        BillingClient.testPurchasesPaid = false
        step("back")
        assertEquals("pages/theater/index", UniScreen.route())
        noErrors()
    }

    @Test
    fun mergedVipPageOpensByItsRoute() {
        AppRunner.boot()
        step("open pages/member/center/index")
        var s = screen()
        assertEquals("pages/member/center/index", UniScreen.route())
        assertTrue(s, s.contains("\"Centro VIP\"") && s.contains("text.name \"VIP anual\"") && s.contains("\"Sin anuncios\""))
        assertTrue(s, s.contains("image.play src=/static/img/icon8.png") && s.contains("nodes=<h3>Acuerdo de membresía VIP</h3>"))
        assertFalse(AppRunner.step("back"))     // the type 41 popup first
        assertTrue(screen().contains("view.modelCon"))
        step("back")
        assertEquals("pages/theater/index", UniScreen.route())
        noErrors()
    }

    @Test
    fun rechargeTabsStandWithAnEmptyOrSingleGoldList() {
        AppRunner.boot()
        // Captured by the rewrite and read on every recharge-list answer, so changing it between
        // steps changes later answers; 0 leaves the `gold` array empty.
        var goldKept = 0            // how many coin packages the server's list keeps
        tap = ApiTap { path, body ->
            if (path != "/api/recharge-list") body else JSONObject(body).also {
                val data = it.getJSONObject("data")
                val gold = data.getJSONArray("gold")
                // Keeps the first `goldKept` entries of the server's `gold` list, in their order,
                // and replaces the array in `data`.
                data.put("gold", JSONArray().apply { for (i in 0 until goldKept) put(gold.get(i)) })
            }.toString()
        }
        step("tap f7.png")          // no coin packages: the VIP tab still lists its cards
        var s = screen()
        assertTrue(s, s.contains("\"VIP VIP semanal\"") && s.contains("\"$4.99/VIP semanal\""))
        assertFalse(s, s.contains("Activar inmediatamente"))
        step("back")

        // With one package left it is the only candidate, so the page must mark it active and show
        // the buy button.
        goldKept = 1                // one coin package: it is the one selected
        step("open pages/member/recharge/recharge?type=1")
        s = screen()
        assertTrue(s, s.contains("view.li.flex-row.active") && s.contains("\"Activar inmediatamente\""))
        step("tap Activar inmediatamente")
        assertTrue(screen().contains("src=/static/image/vip3.png"))
        noErrors()
    }
}
