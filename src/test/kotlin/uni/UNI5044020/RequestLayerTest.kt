/*
 * Drives the app's request functions against the backend named by the `api.base` system property,
 * and checks what each call resolves or rejects with and the toast and loading state it leaves in
 * UniUI. Each test boots through AppRunner and starts a call with `call()`, which runs it as an
 * app task and lets `AppRunner.settle` run the app until the promise settles; the test then reads
 * the `Outcome`. Tests that point `api.base` at a closed loopback port restore it afterwards, so
 * later tests in the same JVM reach the real backend. Every test ends by checking that UTSHost
 * recorded no errors.
 */
package uni.UNI5044020

import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.extapi.UniUI
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSHost
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import java.net.ServerSocket

/** The request layer (xRequest, Api, GaidFn, UuidLoginFn) through the app's own API functions, and the launch page without a server. */
@RunWith(RobolectricTestRunner::class)
class RequestLayerTest {
    /**
     * The text the request layer gives both as `errMsg` and as the toast when no answer arrives at
     * all; used by the unreachable-server and no-server-launch tests.
     */
    private val netError = "Error de red, inténtalo de nuevo"

    /**
     * The collected errors become the failure message, so a failing run shows what the app
     * reported.
     */
    private fun noErrors() = assertTrue(UTSHost.errors.toString(), UTSHost.errors.isEmpty())

    /** A loopback address where nothing listens. */
    private fun deadBase(): String = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }

    /**
     * Exactly one of the two is set by `call()`: `value` on resolve, `error` on rejection.
     */
    private class Outcome(val value: Any?, val error: Any?)

    /** Starts the call as an app task and runs the app until it settles. */
    private fun <T> call(start: () -> UTSPromise<T>): Outcome {
        /**
         * These are captured by the handlers below; `done` is needed because a promise that
         * resolved with null cannot be told apart from one still pending by looking at `value`
         * alone.
         */
        var value: Any? = null
        var error: Any? = null
        var done = false
        /**
         * Both `start()` and `then` run inside `UTSHost.run`, so the request begins as an app
         * task, and the handlers only record the outcome.
         */
        UTSHost.run { start().then(fun(v: T) { value = v; done = true }, fun(e: Any?) { error = e; done = true }) }
        /**
         * Runs the queued app work and network answers; without it the promise stays pending and
         * the next assertion fails.
         */
        AppRunner.settle()
        assertTrue("the call settled", done)
        return Outcome(value, error)
    }

    /**
     * Opens a loading overlay before a failing call, so a test can check that the request layer
     * closes it (`UniUI.loading` back to null).
     */
    private fun loading() = UTSHost.run { showLoading(ShowLoadingOptions(title = "")) }

    @Test
    fun postCallsSendTheStoredTokenAndResolveTheTypedData() {
        AppRunner.boot()
        // The user the stored token stands for is the one the launch page shows.
        val info = call { PostUserInfo(UTSJSONObject()) }.value as UserInfoType
        // Ties the API answer to the rendered launch page: the user number, as an int, appears
        // right after "Usuario".
        assertTrue(AppRunner.screen(), AppRunner.screen().contains("Usuario" + info.num_no.toInt()))
        @Suppress("UNCHECKED_CAST")
        val banners = call { PostBanner(UTSJSONObject()) }.value as UTSArray<BannerType>
        assertEquals("the four banners of the seed", 4, banners.length.toInt())
        // Only the suffix is compared, because the host part of the url follows whatever
        // `api.base` is.
        assertTrue(banners[0].banner_url, banners[0].banner_url!!.endsWith("/media/banners/1.jpg"))
        noErrors()
    }

    @Test
    fun anUnknownTokenGetsTheServersMessageAsAToastAndARejection() {
        AppRunner.boot()
        // Replaces the token from boot with one the server rejects, so the call should fail with
        // the server's 401 and its message.
        setStorageSync("token", "not-a-token-of-this-server")
        loading()
        val err = call { PostUserInfo(UTSJSONObject()) }.error as RequestError
        assertEquals("Sesión no válida", err.errMsg)
        assertEquals(401, err.statusCode?.toInt())
        assertEquals("Sesión no válida", UniUI.toast)
        assertNull(UniUI.loading)
        noErrors()
    }

    @Test
    fun anUnreachableServerHidesTheLoadingToastsAndRejects() {
        AppRunner.boot()
        // The current base is saved so `finally` can restore it even when an assertion fails.
        val base = System.getProperty("api.base")
        try {
            System.setProperty("api.base", deadBase())
            loading()
            val err = call { PostBanner(UTSJSONObject()) }.error as RequestError
            assertEquals(netError, err.errMsg)
            // No HTTP answer came back, so the error has a message but no status code.
            assertNull(err.statusCode)
            assertEquals(netError, UniUI.toast)
            assertNull(UniUI.loading)
        } finally {
            System.setProperty("api.base", base)
        }
        noErrors()
    }

    @Test
    fun uuidLoginResolvesTheWholeEnvelopeAndARequestWithoutTokenLogsTheDeviceInFirst() {
        AppRunner.boot()
        // Unlike `PostUserInfo`, which resolves typed data, `uuidLogin` resolves the whole
        // envelope with `code`, `msg` and `data`.
        val env = call { uuidLogin(_uO("uuid" to "another-device", "push_token" to "")) }.value as UTSJSONObject
        assertEquals(200, env.getNumber("code")?.toInt())
        assertEquals("success", env.getString("msg"))
        assertTrue(env.toString(), (env.getJSON("data")?.getString("token") ?: "").length > 2)

        // Without a stored token the request layer logs this device in (its advertising id) and
        // sends the new token: the same user comes back.
        val before = call { PostUserInfo(UTSJSONObject()) }.value as UserInfoType
        val oldToken = getStorageSync("token") as String
        // An empty stored token makes the request layer log the device in before sending the call.
        setStorageSync("token", "")
        val after = call { PostUserInfo(UTSJSONObject()) }.value as UserInfoType
        val newToken = getStorageSync("token") as String
        assertTrue(newToken.length > 2)
        assertNotEquals(oldToken, newToken)
        // The new token belongs to the same account, so `user_id` matches across both calls.
        assertEquals(before.user_id.toInt(), after.user_id.toInt())
        noErrors()
    }

    @Test
    fun j01LaunchWithNoServerToastsAndTheLaunchPageStillAnswersTaps() {
        // Boots with a dead base, so every launch request fails.
        AppRunner.boot(apiBase = deadBase())
        val screen = AppRunner.screen()
        assertEquals("pages/theater/index", UniScreen.route())
        assertTrue(screen, screen.contains("[toast] $netError"))
        assertFalse("the logo overlay is gone", screen.contains("adPoters"))
        assertFalse("no loading overlay", screen.contains("load1.gif") || screen.contains("[loading]"))
        assertTrue(screen, screen.contains("view.tabbarMain"))
        assertTrue(AppRunner.step("tap Novedad"))
        assertEquals("pages/novedad/novedad", UniScreen.route())
        noErrors()
    }
}
