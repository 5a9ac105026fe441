/*
 * Robolectric tests for the play page: recording progress, playing the next episode and resuming,
 * locked episodes and ad unlocks, the recharge and episode drawers, playback speed, favourites and
 * member download queueing. The @Before step empties the store's lazily created lists by
 * reflection, resets videoDefault and the download queue, and then boots the app. @After turns off
 * the BillingClient and RewardedAd test switches. The assertions compare the rendered screen, the
 * in-memory history from GetHistoryList, local storage and the backend's own answers fetched
 * through api with the app's token. AppRunner.waitMs moves the clock on, so timed work such as the
 * 3 s header hide and history saving has run before each check.
 */
package uni.UNI5044020

import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.extapi.UniUI
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost
import io.dcloud.uts._uA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.gyqAliyunVideo.Downloader
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The play page: watching, locked episodes, ad unlock, recharge drawer, episode drawer, speed, favourite, download. */
@RunWith(RobolectricTestRunner::class)
class PlayPageTest {

    @Before
    fun fresh() {
        // The store keeps its state in memory (as a running app does); tests share one JVM, so it starts empty here.
        val store = Class.forName("uni.UNI5044020.StoreKt")
        // Reading the delegate field lets the test check isInitialized without forcing the value
        // to be created.
        fun lazy(name: String) = store.getDeclaredField(name + "\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        // Only lists that already exist are reset; reading one that does not exist yet would
        // create it here.
        if (lazy("historyList").isInitialized()) historyList.value = UTSArray()
        if (lazy("useDownLoadList").isInitialized()) useDownLoadList.value = UTSArray()
        if (lazy("useVideoPlayList").isInitialized()) (lazy("useVideoPlayList").value as MutableList<*>).clear()
        // The private useVideoValue field is set to null directly, through reflection.
        store.getDeclaredField("useVideoValue").apply { isAccessible = true }.set(null, null)
        // videoDefault is the scratch series that pages fill in (and the cached series when none was stored).
        videoDefault.apply { id = 0; mark_no = ""; num_no = 1; timeupdate = 0; cnt = 0; video_name = ""; video_pic = ""; child = UTSArray() }
        // The queue and its list are static, so entries left by an earlier test would otherwise
        // still be present.
        DownLoad.resetQueue()
        DownLoad.list = UTSArray()
        AppRunner.boot()
    }

    @After
    fun switchesOff() {
        BillingClient.testPurchasesPaid = false
        RewardedAd.testNoFill = false
    }

    private fun screen() = AppRunner.screen()
    private fun step(line: String) = assertTrue(line, AppRunner.step(line))

    /** Taps the node whose whole text is [text] (the episode cells hold bare numbers). */
    private fun tapText(text: String) {
        // first throws if no node's trimmed text equals text; the loop then walks up parentNode
        // until a node has an onClick prop, because the number sits in a child of the clickable
        // cell.
        var n: VNode? = UniScreen.nodes().map { it.first }.first { UniScreen.text(it).trim() == text }
        while (n != null && UniScreen.props(n)["onClick"] == null) n = n.parentNode
        // n!! fails if the walk reached the top without finding a handler.
        val h = UniScreen.props(n!!)["onClick"]!!
        // The handler is called with a synthetic click event inside UTSHost.run, and settle lets
        // the work it starts finish.
        UTSHost.run { invokeHandler(h, UniTouchEvent("click")) }
        AppRunner.settle()
    }

    /** The backend's answer to an API call made with the app's token. */
    private fun api(path: String, body: String): JsonObject {
        val c = URL(System.getProperty("api.base") + "/api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", getStorageSync("token") as String)
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
    }

    /**
     * Reads the episode number the server stored for the series, so progress saved by the app can
     * be checked on the backend.
     */
    private fun serverEpisode(markNo: String) = api("video-detail", """{"mark_no":"$markNo"}""").getAsJsonObject("data").get("num_no").asInt
    private fun episodeLocked(markNo: String, num: Int) =
        api("new-episodes-list", """{"mark_no":"$markNo"}""").getAsJsonObject("data").getAsJsonArray("child")[num - 1].asJsonObject.get("is_lock").asInt

    /** Opens DR1001 from its route and jumps to the locked episode 6 through the episode drawer. */
    private fun openLockedEpisode() {
        step("open pages/playPage/index?mark_no=DR1001")
        step("tap Serie")
        tapText("6")
        AppRunner.waitMs(200)
    }

    private fun noErrors() = assertTrue(UTSHost.errors.toString(), UTSHost.errors.isEmpty())

    @Test
    fun j17WatchFromAHomeCardRecordsProgressPlaysTheNextEpisodeAndResumes() {
        step("tap El precio del amor")
        assertEquals("pages/playPage/index", UniScreen.route())
        assertTrue(screen().contains("EP1") && screen().contains("Serie：Total 20"))
        AppRunner.waitMs(3500)
        // After 3.5 s, the quoted EP1 header text is gone, the history holds at least 3 s of
        // progress, and the server still has episode 1.
        assertFalse("the header hides after 3 s", screen().contains("\"EP1\""))
        assertTrue(GetHistoryList("DR1001")!!.timeupdate.toDouble() >= 3)
        assertEquals(1, serverEpisode("DR1001"))
        // The user drags the progress bar to the end: the episode ends and the next one plays.
        fun drag(listener: String, x: Int) = UniScreen.fire("progress-container-main", listener, UniTouchEvent("touch", _uA(UniTouch(x, 0))))
        assertTrue(drag("onTouchstart", 0) && drag("onTouchmove", 400) && drag("onTouchend", 400))
        AppRunner.waitMs(5000)
        // The 5 s wait lets the next episode start, so both the history and the server move to
        // episode 2.
        assertEquals(2, GetHistoryList("DR1001")!!.num_no.toInt())
        assertEquals(2, serverEpisode("DR1001"))
        // Swiping up moves on to episode 3.
        assertTrue(AppRunner.swipe(false))
        AppRunner.waitMs(3500)
        assertEquals(3, GetHistoryList("DR1001")!!.num_no.toInt())
        step("back")
        assertEquals("pages/theater/index", UniScreen.route())
        // Leaving the player stores the current series under useVideo.
        assertTrue((getStorageSync("useVideo") as String).contains("DR1001"))
        // Opened again without a mark_no: the cached series resumes at the history episode.
        step("open pages/playPage/index")
        assertTrue(screen(), screen().contains("\"EP3\""))
        noErrors()
    }

    @Test
    fun j15j17AnEpisodeFromTheFeedPlaysUnderItsOwnNumberFromItsOwnPosition() {
        step("tap tabbarItem")
        AppRunner.waitMs(1500)
        step("tap EP.1 / EP.20")
        // Watching episode 1 for 20 s records a position near 20 s, so a later timeupdate below 10
        // shows that episode 2 began at its own position.
        AppRunner.waitMs(20000)
        step("back")
        AppRunner.waitMs(500)
        step("tap EP.2 / EP.20")
        assertTrue(screen().contains("\"EP2\""))
        AppRunner.waitMs(4000)
        val history = GetHistoryList("DR1001")!!
        assertEquals(2, history.num_no.toInt())
        assertTrue("not from episode 1's position: ${history.timeupdate}", history.timeupdate.toDouble() < 10)
        noErrors()
    }

    @Test
    fun j17ASeriesOpenedByMarkNoResumesAtItsHistoryEpisode() {
        step("tap El precio del amor")
        AppRunner.waitMs(3500)
        // Two swipes after episode 1 leave the history at episode 3 before another series is
        // opened.
        assertTrue(AppRunner.swipe(false))
        AppRunner.waitMs(3500)
        assertTrue(AppRunner.swipe(false))
        AppRunner.waitMs(3500)
        step("back")
        step("tap La heredera oculta")
        AppRunner.waitMs(3500)
        step("back")
        // Another series is cached now, so the series in the query (as a tag-block row sends it)
        // is loaded from the server.
        step("open pages/playPage/index?mark_no=DR1001")
        assertEquals("pages/playPage/index", UniScreen.route())
        assertTrue(screen(), screen().contains("\"EP3\""))
        // The swiper stands on episode 3, so swiping up goes on to episode 4.
        AppRunner.waitMs(3500)
        assertTrue(AppRunner.swipe(false))
        AppRunner.waitMs(3500)
        assertEquals(4, GetHistoryList("DR1001")!!.num_no.toInt())
        noErrors()
    }

    @Test
    fun j17AnEmptyCachedListOpensWithoutACrash() {
        // No series was ever opened: the cached list is empty.
        step("open pages/playPage/index")
        assertEquals("pages/playPage/index", UniScreen.route())
        noErrors()
    }

    @Test
    fun j18j19LockedEpisodeIsUnlockedByARewardedAd() {
        openLockedEpisode()
        // The overlay counts the ads watched as (0/5) and offers Continuar desbloqueando next to
        // the ad button.
        assertTrue(screen(), screen().contains("\"EP6\"") && screen().contains("Ver anuncio (0/5)") && screen().contains("Continuar desbloqueando"))
        assertEquals(1, episodeLocked("DR1001", 6))
        step("tap Ver anuncio")
        assertFalse(screen().contains("Ver anuncio"))
        // One rewarded ad unlocks episode 6 on the server and raises has_look_ad_cnt to 1.
        assertEquals(1, appConfigState.value.has_look_ad_cnt.toInt())
        assertEquals(0, episodeLocked("DR1001", 6))
        AppRunner.waitMs(3500)
        // After the unlock, playback goes on and the server records episode 6 as the current one.
        assertEquals("playback resumed on episode 6", 6, serverEpisode("DR1001"))
        noErrors()
    }

    @Test
    fun j18j19NoAdKeepsTheLockAndTheOverlayLeadsToRechargeOrBack() {
        openLockedEpisode()
        // With testNoFill set, no ad is given: the toast reports that the reward could not be
        // claimed, and the counter and the lock stay as they were.
        RewardedAd.testNoFill = true
        step("tap Ver anuncio")
        assertEquals("La recompensa no se pudo reclamar.", UniUI.toast)
        assertTrue(screen().contains("Ver anuncio (0/5)"))
        assertEquals(1, episodeLocked("DR1001", 6))
        // "Continuar desbloqueando" swaps the overlay for the recharge drawer.
        step("tap Continuar desbloqueando")
        assertTrue(screen().contains("Saldo：") && !screen().contains("Ver anuncio"))
        // Back on a locked episode, X leaves the player.
        step("tap Serie")
        // Episode 7 also carries the lock (episodes 6 to 20 do), so the overlay with close.png is
        // shown again.
        tapText("7")
        AppRunner.waitMs(200)
        step("tap close.png")
        assertEquals("pages/theater/index", UniScreen.route())
        noErrors()
    }

    @Test
    fun j20RechargeDrawerStaysOpenUnpaidAndClosesWhenPaid() {
        step("open pages/playPage/index?mark_no=DR1001")
        step("tap f7-1")
        // f7-1 opens the recharge drawer with the balance line and the weekly VIP priced at $4.99.
        assertTrue(screen().contains("Saldo：") && screen().contains("VIP semanal") && screen().contains("\$4.99"))
        // testPurchasesPaid is still false here, so the first purchase stays unpaid and the drawer
        // stays open.
        step("tap VIP semanal")
        AppRunner.waitMs(500)
        assertTrue("unpaid: the drawer stays open", screen().contains("Saldo："))
        BillingClient.testPurchasesPaid = true
        step("tap VIP semanal")
        AppRunner.waitMs(500)
        assertFalse("paid: the drawer closes", screen().contains("Saldo："))
        AppRunner.waitMs(3500)
        // Closing the drawer resumes the player, which stays on episode 1.
        assertEquals("playback goes on", 1, serverEpisode("DR1001"))
        noErrors()
    }

    @Test
    fun j21EpisodeDrawerShowsRangesLocksAndJumpsAndTheSynopsis() {
        step("open pages/playPage/index?mark_no=DR1001")
        step("tap Serie")
        val s = screen()
        assertTrue(s, s.contains("Episodios") && s.contains("Resumen") && s.contains("\"1-20\""))
        // The 15 icon112 marks match the locked episodes 6 to 20 out of 20.
        assertEquals("episodes 6-20 carry the lock", 15, Regex("icon112").findAll(s).count())
        // Reads the style of the cell holding the number; the current episode's cell carries the
        // colour #B5161F.
        fun cellStyle(n: String) = UniScreen.props(UniScreen.nodes().map { it.first }.first { UniScreen.text(it).trim() == n }.parentNode!!)["style"].toString()
        assertTrue(cellStyle("1").contains("#B5161F"))
        tapText("3")
        AppRunner.waitMs(200)
        // Jumping to an episode closes the drawer and shows that episode's header.
        assertTrue(screen().contains("\"EP3\"") && !screen().contains("Episodios"))
        step("tap Serie")
        assertTrue(cellStyle("3").contains("#B5161F") && !cellStyle("1").contains("#B5161F"))
        step("tap Resumen")
        assertTrue(screen().contains("Una camarera acepta un contrato de matrimonio"))
        // The header's back arrow leaves the player, which keeps the series at the chosen episode.
        step("tap arrow-left")
        assertEquals("pages/theater/index", UniScreen.route())
        assertEquals(3, useVideo.num_no.toInt())
        // Storage holds the series with num_no 3, the same episode as the in-memory useVideo.
        assertTrue((getStorageSync("useVideo") as String).contains("\"num_no\":3"))
        noErrors()
    }

    @Test
    fun j22SpeedFavouriteAndGiftBox() {
        step("open pages/playPage/index?mark_no=DR1005")
        step("tap 1.0X")
        // DOT_MATCHES_ALL lets the pattern span lines, so this checks that the menu lists 3.0X,
        // 2.0X, 1.0X and 0.75X in that order.
        assertTrue(Regex("3\\.0X.*2\\.0X.*1\\.0X.*0\\.75X", RegexOption.DOT_MATCHES_ALL).containsMatchIn(screen()))
        step("tap 2.0X")
        // Picking 2.0X closes the menu and shows the new speed.
        assertTrue(screen().contains("\"2.0X\"") && !screen().contains("0.75X"))
        AppRunner.waitMs(4500)
        // At 2.0X, 4.5 s of clock gives about 9 s of video, and the check asks for more than 5.
        assertTrue("twice the progress of the clock", GetHistoryList("DR1005")!!.timeupdate.toDouble() > 5)
        // Lists the mark_no of each favourite on the first server page of up to 20.
        fun favourites() = api("collect-list", """{"page":1,"page_size":20}""").getAsJsonArray("data").map { it.asJsonObject.get("mark_no").asString }
        // The side bar hid after 3 s; a tap on the video brings it back.
        assertFalse(screen().contains("iconsc"))
        step("tap videoView")
        step("tap iconsc")
        assertEquals(listOf("DR1005"), favourites())
        // A second tap on the same icon removes the favourite on the server.
        step("tap iconsc")
        assertEquals(emptyList<String>(), favourites())
        step("tap box.gif")
        assertEquals("pages/welfare/index", UniScreen.route())
        noErrors()
    }

    @Test
    fun j23NonMemberDownloadAsksForVipAndGoesToRecharge() {
        step("open pages/playPage/index?mark_no=DR1005")
        step("tap icon33")
        // For a non-member, icon33 on the player and icon102 in the episode drawer both open the
        // Activar VIP modal; Cancelar keeps the player open.
        assertEquals("Activar VIP", UniUI.modal?.title)
        step("tap Cancelar")
        assertEquals("pages/playPage/index", UniScreen.route())
        step("tap Serie")
        step("tap icon102")
        assertEquals("Activar VIP", UniUI.modal?.title)
        step("tap Activar ahora")
        assertEquals("pages/member/recharge/recharge", UniScreen.route())
        noErrors()
    }

    @Test
    fun j23j50MemberQueuesTheSeriesAndTheNextStartDownloadsIt() {
        // Test code only: the member branch behind the purchase check.
        userState.value.is_member = 1
        step("open pages/playPage/index?mark_no=DR1005")
        step("tap icon33")
        assertEquals("¿Está seguro/a de que quiere descargar esta serie?", UniUI.modal?.content)
        step("tap Confirmar")
        assertEquals("Descarga iniciada, puede verificarla en Mis descargas.", UniUI.toast)
        // Confirming queues 10 episodes of DR1005, each with status 0.
        assertEquals(10, getDownLoadList("DR1005").length.toInt())
        assertTrue(getDownLoadList("DR1005").all { it.status?.toInt() == 0 })
        step("tap icon33")
        // A second request gives the check-the-list toast and queues no duplicates, so the count
        // stays at 10.
        assertEquals("Verifica la lista de descargas. / Consulta la lista de descargas.", UniUI.toast)
        assertEquals(10, getDownLoadList("DR1005").length.toInt())
        // The queue only runs at launch.
        AppRunner.relaunch()
        AppRunner.waitMs(3000)
        val done = getDownLoadList("DR1005")
        // After the relaunch and 3 s, every entry has status 3 and its file exists under
        // Downloader.path, and storage also holds status 3.
        assertTrue(done.map { it.status }.toString(), done.all { it.status?.toInt() == 3 })
        for (e in done) assertTrue(File(Downloader.path, e.filePath!!).isFile)
        assertTrue((getStorageSync("downLoadList") as String).contains("\"status\":3"))
        noErrors()
    }
}
