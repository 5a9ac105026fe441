/*
 * Robolectric tests that drive the app's plug-in modules through the app's own code: the open ad
 * and a rewarded ad, purchase outcomes, when a video counts as ended, the download queue, the
 * advertising id, a Facebook event and a link row that starts an intent. Each test boots the app
 * with AppRunner.boot. It then acts through AppRunner.step lines or through direct calls inside
 * UTSHost.run, lets queued work finish with settle or waitMs, and ends by asserting that
 * UTSHost.errors stayed empty. Switches held in process-wide statics, such as
 * BillingClient.testPurchasesPaid and videoDefault, are put back in finally blocks because later
 * tests in the same JVM read them.
 */
package uni.UNI5044020

import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import uts.sdk.modules.facebookGyq.loggerFn
import uts.sdk.modules.gyqAliyunVideo.Downloader
import uts.sdk.modules.snUtsGaid.getGaid
import java.io.File

/** The plug-in modules (J47-J54) through the app's own callers. */
@RunWith(RobolectricTestRunner::class)
class ModulesTest {
    /**
     * Puts the collected error list in the failure message, so a failing run shows what the host
     * recorded.
     */
    private fun noErrors() = assertTrue(UTSHost.errors.toString(), UTSHost.errors.isEmpty())

    /**
     * Each step line is a small command such as open, tap or back; a false return means the runner
     * could not carry it out, and the line itself becomes the failure message.
     */
    private fun step(line: String) = assertTrue(line, AppRunner.step(line))

    /**
     * The app's console output reaches the Android log under the tag console, and the messages are
     * read in the order they were logged.
     */
    private fun consoleLines(): List<String> = ShadowLog.getLogsForTag("console").map { it.msg }

    @Test
    fun j47OpenAdShowsAndClosesThenTheHomeShowsAndARewardedAdGrantsItsReward() {
        AppRunner.boot()
        val log = consoleLines()
        val shown = log.indexOf("展示开屏广告中...")
        val closed = log.indexOf("关闭开屏广告！")
        // indexOf gives -1 for an absent message, so this needs the show message to exist and the
        // close message to come after it.
        assertTrue(log.toString(), shown >= 0 && closed > shown)
        val screen = AppRunner.screen()
        assertFalse("the logo overlay went with the ad", screen.contains("adPoters"))
        assertTrue(screen, screen.contains("view.tabbarMain") && screen.contains("Dramas sin parar ver"))

        var earned: Boolean? = null
        // The promise result is captured in earned; if the promise never resolves, earned stays
        // null and the assertEquals below reports it.
        UTSHost.run { googleAds().reward().then(fun(v: Boolean) { earned = v }) }
        AppRunner.settle()
        assertEquals(true, earned)
        noErrors()
    }

    @Test
    fun j48AnUnpaidPurchaseShowsTheFailureAndAPaidOneTheSuccess() {
        // Unpaid is set before boot, so the first purchase attempt ends in the failure image (vip3
        // or vip4) and is_member stays 0.
        BillingClient.testPurchasesPaid = false
        AppRunner.boot()
        step("open pages/member/recharge/recharge")
        step("tap Activar")
        var screen = AppRunner.screen()
        assertTrue(screen, screen.contains("imgFiexd") && (screen.contains("/static/image/vip4.png") || screen.contains("/static/image/vip3.png")))
        assertFalse(screen, screen.contains("[loading]"))
        assertEquals("the purchase check stays in force", 0, userState.value.is_member.toInt())
        // Tapping the failure image dismisses it before the second attempt.
        step("tap /static/image/vip")
        // The paid switch is a static shared by every test in the JVM, so the finally block resets
        // it even when the tap fails.
        BillingClient.testPurchasesPaid = true
        try {
            step("tap Activar")
        } finally {
            BillingClient.testPurchasesPaid = false
        }
        screen = AppRunner.screen()
        assertTrue(screen, screen.contains("/static/image/vip2.png") || screen.contains("/static/image/vip1.png"))
        AppRunner.waitMs(5000) // the purchase is consumed or acknowledged 5 s later
        noErrors()
    }

    @Test
    fun j49TheVideoEndsOnlyAfterTheClockPassesItsDuration() {
        AppRunner.boot()
        try {
            step("tap f1.png")
            AppRunner.waitMs(1500)
            assertEquals("pages/index/index", UniScreen.route())
            // The backend's episode 1 of the first series is 102 s long: still playing before the end,
            // the ended event opens the next episode after it.
            AppRunner.waitMs(100000)
            assertEquals("pages/index/index", UniScreen.route())
            // The clock now stands at 1.5 + 100 + 3 = 104.5 s, past the 102 s episode, so the
            // ended event has opened the play page.
            AppRunner.waitMs(3000)
            assertEquals("pages/playPage/index", UniScreen.route())
            noErrors()
        } finally {
            // The ended video wrote the next episode into the process-wide videoDefault; later
            // tests in this JVM expect it as the app starts it.
            videoDefault.mark_no = ""
            videoDefault.num_no = 1
            videoDefault.cnt = 0
            videoDefault.video_name = ""
            videoDefault.child = UTSArray()
        }
    }

    @Test
    fun j50DownLoadFetchesAQueuedEpisodeThroughTheDownloader() {
        DownLoad.resetQueue() // the queue lives as long as the process; other tests may leave it busy
        AppRunner.boot()
        // Status 0 is a queued entry; once the download finishes, the test expects status 3 and a
        // filePath made of the vod_video_id plus .mp4.
        val ep = EpisodeList(episode = 1, gold_coin = 0, mark_no = "DR1001", status = 0, vod_video_id = "vid-test-dl-1")
        UTSHost.run {
            setDownLoadList(_uA(ep))
            DownLoad.play()
        }
        AppRunner.waitMs(500)
        // first throws if the entry has left the list, which also fails the test.
        val done = useDownLoadList.value.first { it.vod_video_id == "vid-test-dl-1" }
        assertEquals(3, done.status?.toInt())
        assertEquals("vid-test-dl-1.mp4", done.filePath)
        // File.length is 0 for a missing file, so this checks both that the file exists and that
        // it has content.
        assertTrue(File(Downloader.path, "vid-test-dl-1.mp4").length() > 0)
        // The stored copy must carry the file name too, so the result reached storage and not only
        // memory.
        assertTrue((getStorageSync("downLoadList") as Any).toString().contains("vid-test-dl-1.mp4"))
        assertFalse("the queue stopped", DownLoad.isPlay)
        noErrors()
    }

    @Test
    fun j51GetGaidGivesTheAdvertisingIdTheDeviceLoggedInWith() {
        AppRunner.boot()
        var gaid: String? = null
        UTSHost.run { getGaid { gaid = it } }
        AppRunner.settle()
        // The expected id comes from the same AdvertisingIdClient, so the test fixes no value of
        // its own; the regex then checks the 36-character hex-and-dash form.
        val expected = AdvertisingIdClient.getAdvertisingIdInfo(RuntimeEnvironment.getApplication()).getId()
        assertEquals(expected, gaid)
        assertTrue(gaid!!.matches(Regex("[0-9a-f-]{36}")))
        // The launch page's login stored the same id as the user's uuid.
        assertEquals("the launch page logged in with it", gaid, userState.value.uuid)
        noErrors()
    }

    @Test
    fun j52AndOpenSchemaFacebookEventIsRecordedAndALinkRowStartsItsIntent() {
        AppRunner.boot()
        UTSHost.run { loggerFn() }
        // The last recorded event name shows what loggerFn logged.
        assertEquals("sentFriendRequest", AppEventsLogger.events.last())

        step("open pages/member/aboutUs/aboutUs")
        step("tap WhatsApp oficial")
        // Robolectric's shadow application records started activities; nextStartedActivity gives
        // the oldest unread one, or null when the tap started none.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(intent)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("whatsapp://send?phone=+10000000000", intent.dataString)
        noErrors()
    }
}
