/*
 * Robolectric tests for the myTheater tabs, the downloads page and the history and favourites
 * pages, checking both what the screen shows and what the backend holds. Before and after each
 * test, the tab bar indexes are reset and every history and download entry is deleted, because
 * these values are process-wide and outlive a single test. titles and activeTab read the rendered
 * screen text with regexes, while server posts straight to the backend with the stored token, so
 * deletions can be confirmed on the server. The helpers watch and favouriteTopRanked create the
 * history and favourite entries that the tests then filter, select and remove.
 */
package uni.UNI5044020

import com.google.gson.JsonParser
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.extapi.UniUI
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** J26/J27 the myTheater tabs, J36 downloads, J46 the watch-history and favourites pages. */
@RunWith(RobolectricTestRunner::class)
class MySeriesTest {
    /**
     * freshTabBar runs before boot so the first render uses the reset indexes; clearLists runs
     * after boot because it calls the app's delete functions on the loaded lists.
     */
    @Before
    fun start() {
        // The app's globals live as long as the JVM: the tab bar starts as on a fresh start, and
        // earlier tests' history and download entries are dropped (and ours after each test).
        freshTabBar()
        AppRunner.boot()
        clearLists()
    }

    @After
    fun tidy() {
        clearLists()
        freshTabBar()
    }

    private fun clearLists() {
        // slice copies the array first, so the deletions do not change the array being iterated.
        for (h in historyList.value.slice()) delHistoryList(h)
        delDownLoadList(useDownLoadList.value.slice())
        // Lets the deletes' queued work, storage writes included, finish before the test goes on.
        AppRunner.settle()
    }

    /**
     * These three values are the state the tests treat as a fresh start's tab bar.
     */
    private fun freshTabBar() { setActiveIndex(1); setActiveIndexRight(0); setLeftOrRight(1) }
    private fun screen() = AppRunner.screen()
    private fun step(line: String) = assertTrue(line, AppRunner.step(line))
    private fun noErrors() = assertTrue(UTSHost.errors.toString(), UTSHost.errors.isEmpty())
    /**
     * Captures the quoted text of each node with the classes text.title.text-overflow-2, in screen
     * order; a title containing a quote would be cut at that quote.
     */
    private fun titles() = Regex("text\\.title\\.text-overflow-2 \"([^\"]*)\"").findAll(screen()).map { it.groupValues[1] }.toList()
    /**
     * Only the first active tab is read; the result is null when no tab on screen is active.
     */
    private fun activeTab() = Regex("text\\.em\\.active \"([^\"]*)\"").find(screen())?.groupValues?.get(1)

    /** The series names in a list the backend returns for the app's user. */
    private fun server(path: String): List<String> {
        val c = URL(System.getProperty("api.base") + "/api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // The stored token goes in as Authorization, so the server answers for the same user the
        // app logged in as.
        c.setRequestProperty("Authorization", getStorageSync("token") as String)
        // Asks for the first page of up to 20 items, which is enough for the lists these tests
        // build.
        c.outputStream.use { it.write("""{"page":1,"page_size":20}""".toByteArray()) }
        // Only the data array is read, and each element's video_name becomes one entry, in server
        // order.
        val data = JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject.getAsJsonArray("data")
        return data.map { it.asJsonObject.get("video_name").asString }
    }

    /** Opens a series from the home feed and watches long enough for the history to record it. */
    private fun watch(title: String) {
        step("tap $title")
        assertEquals("pages/playPage/index", UniScreen.route())
        // 4 s of play is how long the tests wait for the history to record a series.
        AppRunner.waitMs(4000)
        step("back")
    }

    /** Favourites the top series of the ranking (Venganza en la mansión). */
    private fun favouriteTopRanked() {
        step("tap Ranking")
        AppRunner.waitMs(300)
        // On the ranking page, icon25.png is the favourite icon tapped for the top series; back
        // then returns to the previous page.
        step("tap icon25.png")
        step("back")
    }

    @Test
    fun j26HistoryTabFiltersDeletesOpensAndComesBackOnShow() {
        watch("El precio del amor")
        watch("La heredera oculta")
        step("tap f3.png")
        AppRunner.waitMs(400)
        assertEquals("Historial", activeTab())
        // The most recently watched series comes first, so La heredera oculta comes before El
        // precio del amor.
        assertEquals(listOf("La heredera oculta", "El precio del amor"), titles())
        // The search is case-insensitive: PRECIO still finds El precio del amor.
        step("fire onConfirm txt=PRECIO")
        assertEquals(listOf("El precio del amor"), titles())
        step("fire onConfirm txt=zzz")
        assertEquals("no match shows none", emptyList<String>(), titles())
        step("fire onConfirm txt=")
        assertEquals("blank restores the full list", listOf("La heredera oculta", "El precio del amor"), titles())
        // Under the filter e both titles stay listed; icon73 and icon82 then remove DR1002, and
        // the store and storage checks confirm it is gone.
        step("fire onConfirm txt=e")
        step("tap icon73.png")
        step("tap icon82.png")
        assertEquals(listOf("El precio del amor"), titles())
        assertNull(GetHistoryList("DR1002"))
        assertFalse(io.dcloud.uts.JSON.stringify(getStorageSync("historyList")).contains("DR1002"))
        step("tap icon83.png")
        // After icon83, tapping the remaining row opens DR1001 in the player.
        step("tap El precio del amor")
        assertEquals("pages/playPage/index", UniScreen.route())
        assertEquals("DR1001", useVideo.mark_no)
        step("back")
        step("tap Reservado")
        AppRunner.waitMs(300)
        assertEquals("Reservado", activeTab())
        // Leaving for another tab (f2) and coming back to f3 sets the active tab back to
        // Historial, and the earlier deletion persists.
        step("tap f2.png")
        step("tap f3.png")
        assertEquals("back to Historial on every show", "Historial", activeTab())
        assertEquals(listOf("El precio del amor"), titles())
        noErrors()
    }

    @Test
    fun j27ReservedAndFavouritesListSearchAndRemoveOnTheServer() {
        // The two Reservar taps reserve two series from the home feed, which the list check below
        // shows as Corazón de hielo and La novia fugitiva.
        step("tap Reservar")
        step("tap Reservar")
        favouriteTopRanked()
        step("tap f3.png")
        AppRunner.waitMs(400)
        step("tap Reservado")
        // Favoritos is tapped right after Reservado, while Reservado's list is still loading, so
        // the tab must stay on Reservado.
        step("tap Favoritos")
        assertEquals("no switch while a load runs", "Reservado", activeTab())
        AppRunner.waitMs(300)
        assertEquals(listOf("Corazón de hielo", "La novia fugitiva"), titles())
        step("fire onConfirm txt=novia")
        assertEquals(listOf("La novia fugitiva"), titles())
        step("fire onConfirm txt=zzz")
        // A search with no match shows the Sin contenido placeholder instead of rows.
        assertTrue(screen().contains("Sin contenido"))
        step("fire onConfirm txt=")
        assertEquals(listOf("Corazón de hielo", "La novia fugitiva"), titles())
        step("tap icon73.png")
        // In edit mode, switching tabs is blocked as well.
        step("tap Favoritos")
        assertEquals("no switch in edit mode", "Reservado", activeTab())
        step("tap icon82.png")
        assertEquals(listOf("La novia fugitiva"), titles())
        // The server's subscribe list must match the screen, which shows that the removal reached
        // the backend.
        assertEquals(listOf("La novia fugitiva"), server("subscribe-list"))
        step("tap icon83.png")
        step("tap Favoritos")
        AppRunner.waitMs(300)
        assertEquals(listOf("Venganza en la mansión"), titles())
        step("tap icon73.png")
        step("tap icon82.png")
        assertEquals(emptyList<String>(), titles())
        // Once the list is empty, the screen shows icon73 again, meaning edit mode has ended.
        assertTrue("edit mode ends with the list", screen().contains("icon73.png"))
        assertEquals(emptyList<String>(), server("collect-list"))
        noErrors()
    }

    @Test
    fun j36DownloadsAreGatedListedByStateOpenedAndDeletedAfterConfirm() {
        // For a non-member, Mis descargas opens the Activar VIP modal, and Activar ahora leads to
        // the recharge page.
        step("tap f4.png")
        step("tap Mis descargas")
        assertEquals("Activar VIP", UniUI.modal?.title)
        step("tap Activar ahora")
        assertEquals("pages/member/recharge/recharge", UniScreen.route())
        step("back")
        // Test code only: the member branch behind the purchase check.
        userState.value.is_member = 1
        step("open pages/playPage/index?mark_no=DR1005")
        // On the play page, icon33 followed by Confirmar queues the series for download.
        step("tap icon33")
        step("tap Confirmar")
        step("back")
        step("tap Mis descargas")
        assertEquals("pages/member/myDownload/myDownload", UniScreen.route())
        // The default tab lists finished downloads and is empty; Descargando lists the queued
        // series with its status icon at 0 %.
        assertTrue(screen().contains("No hay descargas"))
        step("tap Descargando")
        assertEquals(listOf("Amor de verano"), titles())
        assertTrue("queued: status icon and 0 %", screen().contains("icon98.png") && screen().contains("\"0%\""))
        // The queue runs at the next start.
        freshTabBar()
        AppRunner.relaunch()
        AppRunner.waitMs(3000)
        // The member flag is set again after the relaunch, so Mis descargas opens the list instead
        // of the VIP modal.
        userState.value.is_member = 1
        step("tap f4.png")
        step("tap Mis descargas")
        assertEquals(listOf("Amor de verano"), titles())
        // epNum 10 is the number of downloaded episodes shown for the series.
        assertTrue(screen().contains("epNum \"10\"") && screen().contains("Un total de"))
        step("tap Amor de verano")
        assertEquals("pages/playPage/index", UniScreen.route())
        assertEquals("DR1005", useVideo.mark_no)
        step("back")
        step("tap icon103")
        step("tap icon82")
        assertEquals("¿Confirmar eliminación?", UniUI.modal?.title)
        // Cancelling keeps the row, and edit mode ends anyway, which is why icon103 is tapped
        // again before the real delete.
        step("tap Cancelar")
        assertEquals(listOf("Amor de verano"), titles())
        assertTrue("edit mode ends either way", screen().contains("icon103"))
        step("tap icon103")
        step("tap icon82")
        step("tap Eliminar")
        assertTrue(screen().contains("No hay descargas"))
        assertEquals(0, getDownLoadList("DR1005").length.toInt())
        // After the confirmed delete, storage holds an empty JSON array.
        assertEquals("[]", getStorageSync("downLoadList"))
        noErrors()
    }

    @Test
    fun j46HistoryAndFavouritesPagesSelectAndDeleteOnTheServer() {
        watch("El precio del amor")
        favouriteTopRanked()
        step("open pages/member/history/history")
        AppRunner.waitMs(400)
        assertEquals(listOf("El precio del amor"), titles())
        // ps28.png enters selection mode; pressing Borrar with nothing selected must send no
        // delete, so the server still lists the series.
        step("tap ps28.png")
        step("tap Borrar")
        assertEquals("nothing selected: nothing sent", listOf("El precio del amor"), server("look-list"))
        step("tap Seleccionar todo")
        assertTrue(screen().contains("check-gyq") && screen().contains("Deseleccionar todo"))
        step("tap Deseleccionar todo")
        assertTrue(screen().contains("check0"))
        step("tap El precio del amor")
        // Selecting the row by tapping it and pressing Borrar removes it on the server; the page
        // then shows Sin contenido and hides the Borrar button.
        step("tap Borrar")
        assertEquals(emptyList<String>(), server("look-list"))
        assertTrue(screen().contains("Sin contenido") && !screen().contains("Borrar"))
        step("back")
        step("open pages/member/favoritos/favoritos")
        AppRunner.waitMs(400)
        assertEquals(listOf("Venganza en la mansión"), titles())
        step("tap ps28.png")
        step("tap Seleccionar todo")
        step("tap Borrar")
        assertEquals(emptyList<String>(), server("collect-list"))
        assertTrue(screen().contains("Sin contenido"))
        noErrors()
    }
}
