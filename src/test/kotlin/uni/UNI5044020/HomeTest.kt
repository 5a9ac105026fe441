/*
 * Runs the home tab and the discovery pages reached from it through AppRunner's scripted steps:
 * the tab bar, the shortcut row, the paged home feed, the banner, watch history, reservations,
 * trailers, category lists, tag chips and ranking. Checks read the rendered screen as text and
 * pull card titles out of it with a regular expression. They compare what the app shows with the
 * backend's lists, fetched by posting with the app's stored token. Before each test the in-memory
 * history and tab indexes are reset, so every test starts on the home tab with nothing watched.
 * After each test any runtime error recorded by UTSHost fails it, and one test boots the backend
 * from an enlarged copy of the seed to force a second feed page.
 */
package uni.UNI5044020

import android.content.Intent
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.extapi.UniUI
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.Pages
import io.dcloud.uts.UTSHost
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder

/** Home and discovery: the home page, its shortcuts, the category lists, ranking and trailers (J02–J12). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The app's module state outlives a test in this JVM (Robolectric keeps the classes loaded):
     * start each test as a fresh install as far as these jobs look (no history, home tab active).
     */
    @Before
    fun freshInstall() {
        // Storage itself is new for each test; historyList is read from it once per JVM, when first used.
        val history = Class.forName("uni.UNI5044020.StoreKt").getDeclaredField("historyList\$delegate").apply { isAccessible = true }
        // historyList is a lazy delegate; checking isInitialized first avoids forcing a read from
        // storage, and only a list already read is replaced with an empty array.
        if ((history.get(null) as Lazy<*>).isInitialized()) historyList.value = io.dcloud.uts.UTSArray()
        // setActiveIndex(1) with setActiveIndexRight(0) and setLeftOrRight(1) selects the home
        // tab; tests that tap home shortcuts right after boot rely on it.
        setActiveIndex(1)
        setActiveIndexRight(0)
        setLeftOrRight(1)
    }

    @After
    fun noUncaughtErrors() = assertTrue(UTSHost.errors.toString(), UTSHost.errors.isEmpty())

    /**
     * Runs the lines in order and stops at the first one with nothing to act on, naming that line
     * in the failure.
     */
    private fun step(vararg lines: String) = lines.forEach { assertTrue("nothing to act on: $it", AppRunner.step(it)) }
    private fun screen() = AppRunner.screen()
    private fun route() = UniScreen.route()
    /**
     * Picks each card title out of the screen text: a node with the classes title and
     * text-overflow-2, followed by its quoted text.
     */
    private fun cards(s: String = screen()) = Regex("text\\.title\\.text-overflow-2 \"([^\"]*)\"").findAll(s).map { it.groupValues[1] }.toList()

    /** A request to the backend as the signed-in device; the reply's data. */
    private fun api(path: String, body: String = "{}"): JsonElement {
        // The path is joined right after api.base, so callers pass it with its /api/ prefix.
        val c = URL(System.getProperty("api.base") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", getStorageSync("token") as String)
        // The body defaults to an empty JSON object; the list calls pass page and page_size.
        c.outputStream.use { it.write(body.toByteArray()) }
        // Returns the data element as it is, array or object, for the caller to cast.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.get("data")
    }
    /**
     * Casts data to JsonArray and takes each entry's mark_no; data that is not an array throws
     * ClassCastException.
     */
    private fun marks(list: JsonElement) = (list as JsonArray).map { it.asJsonObject.get("mark_no").asString }

    /**
     * Reads the seed from the test resources anew on each call, so a test can change its copy
     * without touching another test's copy.
     */
    private fun seed(): JsonObject = JsonParser.parseString(javaClass.getResource("/backend-seed.json")!!.readText()).asJsonObject

    @Test
    fun j02TabBarSwitchesSectionsAndRightTabsReplaceThePage() {
        AppRunner.boot()
        // f3.png opens myTheater, where f3-1.png shows as the active icon.
        step("tap f3.png")
        assertEquals("pages/myTheater/myTheater", route())
        assertTrue(screen().contains("f3-1.png"))
        step("tap f8.png")
        assertEquals("pages/welfare/index", route())
        // f5.png only shows a coming-soon toast and leaves the route as it was.
        step("tap f5.png")
        assertEquals("Próximamente", UniUI.toast)
        assertEquals("pages/welfare/index", route())
        step("tap f7.png")
        assertEquals("pages/member/recharge/recharge", route())
        // The stack holds only myTheater and recharge, so the welfare page did not stay on it.
        assertEquals(listOf("pages/myTheater/myTheater", "pages/member/recharge/recharge"), Pages.stack.map { it.route })
        // f3-1.png and then f2.png lead back to the home page, theater/index.
        step("tap f3-1.png", "tap f2.png")
        assertEquals("pages/theater/index", route())
    }

    @Test
    fun j03HomeShortcutsOpenTheirPages() {
        AppRunner.boot()
        // Más and Más#2 are two different shortcuts that lead to different pages.
        for ((tap, to) in listOf("Novedad" to "pages/novedad/novedad", "Ranking" to "pages/theater/ranking/ranking",
            "Gratuito" to "pages/gratuito/gratuito", "Todos" to "pages/menu/menu", "Usuario" to "pages/member/modifyData/modifyData",
            "icon1.png" to "pages/search/search", "Más" to "pages/mainpush/mainpush", "Más#2" to "pages/theater/reserve/reserve")) {
            step("tap $tap")
            // The tap text doubles as the failure message, naming the shortcut that went wrong.
            assertEquals(tap, to, route())
            step("back")
            // Going back must land on the home page each time, so every shortcut pushes exactly
            // one page.
            assertEquals("pages/theater/index", route())
        }
    }

    @Test
    fun j04HomeFeedShowsAtLaunchAndReloadsOnPullWithoutDuplicates() {
        AppRunner.boot()
        val first = screen()
        // Right after boot the feed is already loaded: no loading text is left, and the end marker
        // shows.
        assertFalse(first, first.contains("Cargando..."))
        assertTrue(first, first.contains("No hay más"))
        // Every catalogue series once, with tag blocks (their title rows) mixed in.
        assertEquals(8, cards(first).size)
        // Comparing the size of the set with the size of the list catches any series shown twice.
        assertEquals(8, cards(first).toSet().size)
        assertTrue(first, first.contains("view.tabListMain"))
        // The pull-to-refresh and scroll-to-bottom events are fired at the end marker; both leave
        // the same eight titles, so neither appends duplicates.
        step("fire onRefresherrefresh No hay más")
        assertEquals(cards(first), cards())
        step("fire onScrolltolower No hay más")
        assertEquals(cards(first), cards())
        // A VIP card stops at the gate; a free one and a tag-block title open the play page.
        step("tap Venganza en la mansión#2")
        assertEquals("¡Exclusivo para VIP!", UniUI.toast)
        assertEquals("pages/theater/index", route())
        // Even though the VIP gate stops the tap, the tapped series is stored in useVideo.
        assertEquals("DR1003", useVideo.mark_no)
        step("tap Mi jefe millonario#3")
        assertEquals("pages/playPage/index", route())
        // .h6 is a tag block's title, which also opens the play page.
        step("back", "tap .h6")
        assertEquals("pages/playPage/index", route())
    }

    @Test
    fun j04FeedPagesOnScrollExcludingShownIdsAndPullStartsOver() {
        // Six more series than the seed has, so the feed needs a second page of 10.
        val seed = seed()
        val series = seed.getAsJsonArray("series")
        // Six deep copies of the first seed series, with ids 101 to 106, mark numbers DR1110 to
        // DR1115 and new names, raise the catalogue from 8 to 14.
        for (i in 0 until 6) series.add(series[i].deepCopy().asJsonObject.apply {
            addProperty("id", 101 + i); addProperty("mark_no", "DR11" + (i + 10)); addProperty("video_name", "Serie extra ${i + 1}")
        })
        // The enlarged seed is passed to boot as a JSON string.
        AppRunner.boot(seed.toString())
        // The first page holds 10 cards, and the loading text shows that more are to come.
        assertEquals(10, cards().size)
        assertTrue(screen().contains("Cargando..."))
        // Scrolling to the bottom adds the remaining 4, none of them repeated, because ids already
        // shown are excluded.
        step("fire onScrolltolower Cargando")
        val all = cards()
        assertEquals(14, all.size)
        assertEquals(14, all.toSet().size)
        assertTrue(screen().contains("No hay más"))
        // Once the end is reached, another scroll leaves the list unchanged.
        step("fire onScrolltolower No hay más")
        assertEquals(all, cards())
        // A pull starts over from page one, so the list shrinks back to the same first 10.
        step("fire onRefresherrefresh No hay más")
        assertEquals(all.take(10), cards().take(10))
        assertEquals(10, cards().size)
    }

    @Test
    fun j05BannerStoresItsVideoAndOpensThePlayPage() {
        AppRunner.boot()
        step("tap Reproducir")
        assertEquals("pages/playPage/index", route())
        // Tapping Reproducir stores the first seed banner's mark_no in videoDefault and fills its
        // child list.
        assertEquals(seed().getAsJsonArray("banners")[0].asJsonObject.get("mark_no").asString, videoDefault.mark_no)
        assertTrue(videoDefault.child.isNotEmpty())
    }

    @Test
    fun j06HistorialStripAfterWatching() {
        AppRunner.boot()
        assertFalse(screen().contains("Historial"))
        // Four seconds of watching the free series and then going back make the Historial strip
        // appear, with its resume label Ver EP.1.
        step("tap Mi jefe millonario#3", "wait 4000", "back")
        val s = screen()
        assertTrue(s, s.contains("Historial"))
        assertTrue(s, s.contains("Ver EP.1"))
        step("tap Ver EP.")
        assertEquals("pages/playPage/index", route())
        // The Más link here leads to myTheater.
        step("back", "tap Más")
        assertEquals("pages/myTheater/myTheater", route())
    }

    @Test
    fun j07ReserveAndUnreserveFromTheHomeRowAndTheReservePage() {
        AppRunner.boot()
        step("tap Reservar")
        assertTrue(screen().contains("Reservado"))
        // Exactly one series, DR2001, is reserved after the first tap.
        assertEquals(listOf("DR2001"), marks(api("/api/subscribe-list", "{\"page\":1,\"page_size\":10}")))
        step("tap Reservado")
        assertFalse(screen().contains("Reservado"))
        assertEquals(emptyList<String>(), marks(api("/api/subscribe-list", "{\"page\":1,\"page_size\":10}")))
        // The "Más" page shows the server's state and reserves as well.
        step("tap Reservar#2", "tap Más#2")
        assertEquals("pages/theater/reserve/reserve", route())
        assertTrue(screen().contains("Corazón de hielo"))
        assertTrue(screen().contains("Reservado"))
        step("tap Reservado")
        // Unreserving on the reserve page empties the server list again.
        assertEquals(emptyList<String>(), marks(api("/api/subscribe-list", "{\"page\":1,\"page_size\":10}")))
        step("tap La novia fugitiva")
        assertEquals("pages/videoClip/videoClip", route())
        // Back home, the row shows what the other pages changed.
        step("tap Reservar", "back", "back")
        assertEquals("pages/theater/index", route())
        // The button labels in screen order: the first row is reserved, the second is not.
        assertEquals(listOf("Reservado", "Reservar"), Regex("text.btnText \"([^\"]*)\"").findAll(screen()).map { it.groupValues[1] }.toList())
    }

    @Test
    fun j08j12TrailerPlaysPausesExpandsSharesAndLeadsOn() {
        AppRunner.boot()
        step("tap La novia fugitiva", "wait 1000")
        assertEquals("pages/videoClip/videoClip", route())
        // After its one-second wait the trailer is playing, so no play icon shows.
        assertFalse(screen().contains("/static/img/play.png"))
        step("tap aliyun-video-player")
        assertTrue(screen().contains("/static/img/play.png"))
        step("tap aliyun-video-player")
        assertFalse(screen().contains("/static/img/play.png"))
        // The description starts cut with an ellipsis; after arrow-up no quoted text ends in one.
        assertTrue(screen().contains("..."))
        step("tap arrow-up")
        assertTrue(screen().contains("arrow-down"))
        assertFalse(screen().contains("...\""))
        // Reserve from the trailer.
        step("tap Reservar")
        assertEquals(listOf("DR2001"), marks(api("/api/subscribe-list", "{\"page\":1,\"page_size\":10}")))
        // Share: WhatsApp is asked to open with the configured text.
        step("tap Compartir")
        // Robolectric records the activities the app starts; nextStartedActivity takes the one the
        // share opened.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val uri = intent.data.toString()
        assertTrue(uri, uri.startsWith("whatsapp://send?text="))
        // A plus would also decode to a space, so this rules it out; decoding must give back the
        // seed's share text exactly.
        assertFalse("every space is %20", uri.contains("+"))
        assertEquals(seed().getAsJsonObject("app_config").get("whatsapp_share").asString, URLDecoder.decode(uri.substringAfter("text="), "UTF-8"))
        // box.gif leads to welfare, and the VIP line leads to recharge.
        step("tap box.gif")
        assertEquals("pages/welfare/index", route())
        step("back", "tap Los miembros VIP")
        assertEquals("pages/member/recharge/recharge", route())
    }

    @Test
    fun j09CategoryListsShowTheirCategoryAndSearchAndRecharge() {
        AppRunner.boot()
        step("tap Novedad", "wait 400")
        // After a 400 ms wait for its load, Novedad lists these five series in this order.
        assertEquals(listOf("El precio del amor", "Venganza en la mansión", "Mi jefe millonario", "El regreso del rey", "Secretos de familia"), cards())
        step("tap Venganza en la mansión")
        assertEquals("¡Exclusivo para VIP!", UniUI.toast)
        step("tap icon18.png")
        assertEquals("pages/member/recharge/recharge", route())
        // Firing onConfirm with txt=amor submits a search, which opens searchList.
        step("back", "fire onConfirm txt=amor")
        assertEquals("pages/search/searchList", route())
        step("back", "back", "tap Gratuito", "wait 400")
        assertEquals(listOf("Amor de verano", "El regreso del rey"), cards())
        step("tap Amor de verano")
        assertEquals("pages/playPage/index", route())
        step("back", "back", "tap Más", "wait 400")
        assertEquals("pages/mainpush/mainpush", route())
        // The Más list shows all eight series.
        assertEquals(8, cards().size)
    }

    @Test
    fun listPagesPullToRefreshReplaceTheirListOnce() {
        AppRunner.boot()
        // Each list page must show cards, keep exactly the same list after a refresh, and go back
        // home.
        for (page in listOf("Novedad", "Gratuito", "Todos", "Más")) {
            step("tap $page", "wait 400")
            val before = cards()
            assertTrue(page, before.isNotEmpty())
            step("fire onRefresherrefresh No hay más", "wait 100")
            assertEquals(page, before, cards())
            step("back")
        }
    }

    @Test
    fun j10MenuChipsFilterByTagAndIgnoreTapsWhileLoading() {
        AppRunner.boot()
        step("tap Todos")
        // The menu starts on the All chip with all eight series.
        assertTrue(screen().contains("\"All\""))
        assertEquals(8, cards().size)
        step("tap Misterio")
        assertEquals(listOf("Venganza en la mansión", "Secretos de familia", "Destino cruzado").sorted(), cards().sorted())
        step("tap Destino cruzado")
        assertEquals("¡Exclusivo para VIP!", UniUI.toast)
        // A second chip while the first one loads is ignored.
        UniScreen.tap("Comedia")
        UniScreen.tap("CEO")
        AppRunner.settle()
        assertEquals(listOf("Mi jefe millonario", "Amor de verano").sorted(), cards().sorted())
        assertTrue(screen().contains("activeTxt.p \"Comedia\""))
        step("tap Amor de verano")
        assertEquals("pages/playPage/index", route())
    }

    @Test
    fun j11RankingHeartSendsTheStatusOfTheStateBeforeTheTap() {
        AppRunner.boot()
        step("tap Ranking")
        val s = screen()
        // Ranking shows places TOP.1 to TOP.8, with Venganza en la mansión above Destino cruzado.
        assertTrue(s, s.contains("TOP.1") && s.contains("TOP.8"))
        assertTrue(s, s.indexOf("Venganza en la mansión") < s.indexOf("Destino cruzado"))
        // Reads the backend's favourites anew on each call.
        val collected = { marks(api("/api/collect-list", "{\"page\":1,\"page_size\":10}")) }
        // Tapping the first icon25.png heart makes DR1003 the only favourite.
        step("tap icon25.png")
        assertEquals(listOf("DR1003"), collected())
        assertEquals("only the favourite's heart is filled", 1, Regex("icon24.png").findAll(screen()).count())
        // .sc taps that heart again; the request carries the status from before the tap, so this
        // tap removes the favourite.
        step("tap .sc")
        assertEquals(emptyList<String>(), collected())
        assertFalse(screen().contains("icon24.png"))
        step("tap Venganza en la mansión")
        assertEquals("¡Exclusivo para VIP!", UniUI.toast)
        assertEquals("pages/theater/ranking/ranking", route())
        step("tap La heredera oculta")
        assertEquals("pages/playPage/index", route())
    }
}
