/*
 * Drives the index page's short-video feed and its trailer tab through AppRunner's scripted steps,
 * then reads the rendered node tree through UniScreen. From it the helpers work out which card is
 * current, whether a card is paused, how far its progress bar has moved and what each card holds.
 * They walk every card's subtree, so a check such as has matches text, an image src or a class
 * name anywhere inside the card. Favourites and reservations are also checked against the backend,
 * by posting to its API with the token the app stored. After each test the video store is reset,
 * because it survives from test to test in the same JVM.
 */
package uni.UNI5044020

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.Pages
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost
import io.dcloud.uts._uA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** The index page: the "Para ti" feed (J13-J15) and the "Tráiler" tab (J16). */
@RunWith(RobolectricTestRunner::class)
class FeedTest {

    /** The store lives in memory for the whole test JVM: the next test gets the video a fresh app starts with. */
    @After
    fun forgetTheVideo() {
        // Each field is set back by hand because the object itself is kept; num_no goes back to 1,
        // not 0.
        videoDefault.mark_no = ""; videoDefault.child = UTSArray(); videoDefault.cnt = 0
        videoDefault.num_no = 1; videoDefault.video_name = ""; videoDefault.timeupdate = 0
        // useVideoValue is private to the StoreKt file class, so reflection clears it; a static
        // field takes null as its receiver.
        Class.forName("uni.UNI5044020.StoreKt").getDeclaredField("useVideoValue").apply { isAccessible = true }.set(null, null)
    }

    /**
     * When AppRunner.step reports nothing to act on, the test fails with the step text as its
     * message.
     */
    private fun step(line: String) = assertTrue(line, AppRunner.step(line))

    /** Boots the app and opens the feed from the tab bar, with the first page loaded and playing. */
    private fun openFeed() {
        AppRunner.boot()
        step("tap tabbarItem")
        // The 1500 ms wait lets the first page of the feed load and start playing before any check
        // runs.
        AppRunner.waitMs(1500)
        assertEquals("pages/index/index", UniScreen.route())
    }

    /**
     * Collects a node and all its descendants depth-first, each parent before its children, so
     * callers can search a card's whole subtree.
     */
    private fun below(n: VNode): List<VNode> {
        val out = ArrayList<VNode>()
        fun walk(x: VNode) { out.add(x); x.childNodes().forEach { walk(it) } }
        walk(n)
        return out
    }

    /** The feed's cards, in order. */
    private fun items(): List<VNode> = UniScreen.nodes().map { it.first }.filter { UniScreen.classes(it).split(' ').contains("swiper-item") }

    /**
     * True when any node in the subtree contains the text, has an src containing it, or has
     * exactly that class; a node without src is simply skipped for the src test.
     */
    private fun has(item: VNode, what: String) = below(item).any {
        UniScreen.text(it).contains(what) || UniScreen.props(it)["src"]?.toString()?.contains(what) == true || UniScreen.classes(it).split(' ').contains(what)
    }

    /**
     * A card counts as paused when its subtree shows the play icon image.
     */
    private fun paused(i: Int) = has(items()[i], "/static/img/play.png")

    /** The item the swiper shows: it alone is drawn at full opacity. */
    private fun current(): Int = items().indexOfFirst { (UniScreen.props(it)["style"] as Map<*, *>)["opacity"].toString().toDouble() == 1.0 }

    /** The width of an item's progress bar, in percent. */
    private fun progress(i: Int): Double = below(items()[i]).first { UniScreen.classes(it).split(' ').contains("progress") }
        .let { (UniScreen.props(it)["style"] as Map<*, *>)["width"].toString().removeSuffix("%").toDouble() }

    private fun touch(what: String, listener: String, y: Int) {
        // Sends one touch at the given y to the named listener of the node matched by what; fire
        // must report success, and settle lets the handler's effects show.
        assertTrue(UniScreen.fire(what, listener, UniTouchEvent("touch", _uA(UniTouch(0, y)))))
        AppRunner.settle()
    }

    /** The backend's answer to an API call made with the app's token. */
    private fun api(path: String): JsonArray {
        // The URL is built from the api.base system property, the /api/ prefix and the path, so
        // the property must be set for the run.
        val c = URL(System.getProperty("api.base") + "/api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // The stored token goes in as Authorization, so each call acts as the user the app signed
        // in as.
        c.setRequestProperty("Authorization", getStorageSync("token") as String)
        // Every call posts an empty JSON object as its body.
        c.outputStream.use { it.write("{}".toByteArray()) }
        // Only the data array of the reply is returned.
        return JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject.getAsJsonArray("data")
    }

    /**
     * Maps each entry to its video_name, the key the tests match titles by.
     */
    private fun names(list: JsonArray) = list.map { it.asJsonObject.get("video_name").asString }

    /**
     * UTSHost.errors collects runtime errors; passing it as the message prints them whenever the
     * list is not empty.
     */
    private fun noErrors() = assertTrue(UTSHost.errors.toString(), UTSHost.errors.isEmpty())

    @Test
    fun feedPlaysPausesExpandsAndSwipesToTheNextPage() {
        openFeed()
        assertEquals(10, items().size)
        assertTrue(has(items()[0], "El precio del amor"))
        // The description is shown cut to its first 30 characters plus an ellipsis until it is
        // expanded.
        assertTrue(has(items()[0], "Una camarera acepta un contrat..."))
        assertEquals(0, current())
        // Two taps on the player first pause the first card and then resume it.
        step("tap aliyun-video-player")
        assertTrue(paused(0))
        step("tap aliyun-video-player")
        assertFalse(paused(0))
        step("tap iconPos")
        // iconPos expands the full description, and the arrow icon switches to the down arrow.
        assertTrue(has(items()[0], "Una camarera acepta un contrato de matrimonio con un heredero que esconde un secreto."))
        assertTrue(has(items()[0], "arrow-down-s-line"))
        step("swipe up")
        assertEquals(1, current())
        assertTrue("the old item stops", paused(0))
        assertTrue("swiping collapses the description", has(items()[0], "Una camarera acepta un contrat..."))
        // Progress is sampled before a three-second wait, so a wider bar afterwards proves the
        // newly current card is playing.
        val before = progress(1)
        AppRunner.waitMs(3000)
        assertTrue("the new item plays", progress(1) > before)
        // Eight more swipes reach index 9, the last card of the first page, and reaching it loads
        // the second page.
        repeat(8) { step("swipe up") }
        assertEquals(9, current())
        assertEquals("the last item loads the next page", 20, items().size)
        // Cards 0 to 3 have lost their player, while card 4, five back from index 9, still has
        // one.
        assertEquals("players more than 5 items back are gone", listOf(false, false, false, false, true),
            (0..4).map { has(items()[it], "aliyun-video-player") })
        noErrors()
    }

    @Test
    fun swipingStopsAtTheEdgesAndWhileTheProgressBarIsDragged() {
        openFeed()
        // A downward swipe on the first card leaves it current.
        step("swipe down")
        assertEquals(0, current())
        // onTouchstart on the progress bar starts a drag, and swipes are ignored until onTouchend.
        touch("progress-container-main", "onTouchstart", 500)
        step("swipe up")
        assertEquals("a drag on the progress bar blocks swiping", 0, current())
        touch("progress-container-main", "onTouchend", 500)
        step("swipe up")
        assertEquals(1, current())
        noErrors()
    }

    @Test
    fun leavingPausesTheFeedAndTwoMinutesAwayResetIt() {
        openFeed()
        step("swipe up")
        step("swipe up")
        AppRunner.waitMs(3000)
        // f2.png leaves the feed and f1.png returns to it; the 60 s away stay within the
        // two-minute limit the test names.
        step("tap f2.png")
        AppRunner.waitMs(60000)
        step("tap f1.png")
        AppRunner.waitMs(500)
        assertEquals("within two minutes the feed keeps its place", 2, current())
        // Progress under 20 percent shows the card did not keep playing through the minute away.
        assertTrue("and it did not play while away", progress(2) < 20)
        step("tap f2.png")
        // 121000 ms is just over two minutes, so on return the feed starts over at its first card
        // with ten items, playing.
        AppRunner.waitMs(121000)
        step("tap f1.png")
        AppRunner.waitMs(1500)
        assertEquals(0, current())
        assertEquals(10, items().size)
        assertFalse(paused(0))
        noErrors()
    }

    @Test
    fun heartFavouritesAndUnfavouritesTheSeries() {
        openFeed()
        // iconsc2 is the empty heart and iconsc1 the filled one; tapping the 2.3K count toggles
        // between them.
        assertTrue("not a favourite yet: the empty heart", has(items()[0], "/static/image/iconsc2.png"))
        step("tap 2.3K")
        assertTrue(has(items()[0], "/static/image/iconsc1.png"))
        // The backend's collect-list must follow each toggle.
        assertTrue(names(api("collect-list")).contains("El precio del amor"))
        step("tap 2.3K")
        assertTrue(has(items()[0], "/static/image/iconsc2.png"))
        assertFalse(names(api("collect-list")).contains("El precio del amor"))
        noErrors()
    }

    @Test
    fun episodeBarOpensThePlayPageOnceAndAnEndedVideoOpensTheNextEpisode() {
        openFeed()
        step("tap EP.1 / EP.20")
        assertEquals("pages/playPage/index", UniScreen.route())
        // The stack shows that one tap pushed the play page once, not twice.
        assertEquals("the play page is pushed once", listOf("pages/index/index", "pages/playPage/index"), Pages.stack.map { it.route })
        assertTrue(AppRunner.screen().contains("\"EP1\""))
        step("back")
        assertEquals("pages/index/index", UniScreen.route())
        // Waiting 104000 ms lets the first episode end on the feed, which opens the play page at
        // episode 2.
        AppRunner.waitMs(104000)
        assertEquals("pages/playPage/index", UniScreen.route())
        assertTrue(AppRunner.screen().contains("\"EP2\""))
        // numberEquals compares num_no as a UTS number, not by reference.
        assertTrue(useVideo.mark_no == "DR1001" && io.dcloud.uts.numberEquals(useVideo.num_no, 2))
        step("back")
        // After going back, five more seconds pass without the ended video opening the play page
        // again.
        AppRunner.waitMs(5000)
        assertEquals("back on the feed, the ended video does not open the play page again", "pages/index/index", UniScreen.route())
        noErrors()
    }

    @Test
    fun trailerTabListsReservesAndOpensClips() {
        openFeed()
        step("tap Tráiler")
        AppRunner.waitMs(500)
        val screen = AppRunner.screen()
        assertTrue(screen, screen.contains("La novia fugitiva") && screen.contains("Corazón de hielo"))
        // The trailer list is checked after 500 ms; by then the spinner image must be gone.
        assertFalse("the spinner is gone", screen.contains("load1.gif"))
        // Reservar turns into Reservado and the series shows in subscribe-list; a second tap
        // undoes both.
        step("tap Reservar")
        assertTrue(AppRunner.screen().contains("Reservado"))
        assertTrue(names(api("subscribe-list")).contains("La novia fugitiva"))
        step("tap Reservado")
        assertFalse(AppRunner.screen().contains("Reservado"))
        assertFalse(names(api("subscribe-list")).contains("La novia fugitiva"))
        step("tap Para ti")
        AppRunner.waitMs(1500)
        assertEquals("the feed comes back", 10, items().size)
        assertFalse(paused(0))
        step("tap Tráiler")
        AppRunner.waitMs(500)
        // reserveList taps a trailer row, which opens the video clip page for that series.
        step("tap reserveList")
        assertEquals("pages/videoClip/videoClip", UniScreen.route())
        assertTrue(AppRunner.screen().contains("La novia fugitiva"))
        noErrors()
    }
}
