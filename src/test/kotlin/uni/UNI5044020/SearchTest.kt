package uni.UNI5044020

import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.extapi.UniUI
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J24 search by title, J25 read and refine search results. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun start() = AppRunner.boot()

    private fun screen() = AppRunner.screen()
    private fun step(line: String) = assertTrue(line, AppRunner.step(line))
    private fun noErrors() = assertTrue(UTSHost.errors.toString(), UTSHost.errors.isEmpty())

    /** The history chips on the search page (the trending chips carry their tap on the parent). */
    private fun chips() = Regex("text\\.em\\.text-overflow-1 \\* \"([^\"]*)\"").findAll(screen()).map { it.groupValues[1] }.toList()
    /** The titles of the result cards on the results page. */
    private fun results() = Regex("text\\.title\\.text-overflow-2 \"([^\"]*)\"").findAll(screen()).map { it.groupValues[1] }.toList()
    private fun storedHistory() = io.dcloud.uts.JSON.stringify(getStorageSync("searchNameList"))

    /** Types a term on the search page, searches and lets the first page of results arrive. */
    private fun search(text: String) {
        step("type Ingresar=$text")
        step("tap Buscar")
        assertEquals("pages/search/searchList", UniScreen.route())
        AppRunner.waitMs(300)
    }

    @Test
    fun j24SearchFromHomeFindsBySubstringAndKeepsTheHistory() {
        step("tap icon1.png")
        assertEquals("pages/search/search", UniScreen.route())
        assertTrue(screen().contains("Tendencias") && screen().contains("Recomendación"))
        step("tap Buscar")
        assertEquals("an empty field does nothing", "pages/search/search", UniScreen.route())
        assertEquals(emptyList<String>(), chips())
        search("amor")
        assertEquals(listOf("El precio del amor", "Amor de verano"), results())
        step("back")
        search("HEREDERA")
        assertEquals(listOf("La heredera oculta"), results())
        step("back")
        assertEquals(listOf("amor", "HEREDERA"), chips())
        step("back")
        step("tap icon1.png")
        assertEquals("kept in storage across visits", listOf("amor", "HEREDERA"), chips())
        // A term with & reaches the results page whole.
        search("amor & más")
        assertTrue(screen(), screen().contains("modelValue=amor & más"))
        noErrors()
    }

    @Test
    fun j24HistoryIsDeduplicatedCappedAtFourAndEditable() {
        step("open pages/search/search")
        for (t in listOf("precio", "heredera", "verano", "jefe", "heredera")) { search(t); step("back") }
        assertEquals("a repeated term keeps its place", listOf("precio", "heredera", "verano", "jefe"), chips())
        search("rey"); step("back")
        assertEquals("the oldest goes", listOf("heredera", "verano", "jefe", "rey"), chips())
        assertTrue(storedHistory(), storedHistory().contains("rey") && !storedHistory().contains("precio"))
        // The small x drops one chip, from storage too.
        step("tap icon28.png")
        assertEquals(listOf("verano", "jefe", "rey"), chips())
        assertFalse(storedHistory().contains("heredera"))
        // A chip searches its term again.
        step("tap jefe")
        assertEquals("pages/search/searchList", UniScreen.route())
        AppRunner.waitMs(300)
        assertEquals(listOf("Mi jefe millonario"), results())
        step("back")
        step("back")
        step("open pages/search/search")
        assertEquals(listOf("verano", "jefe", "rey"), chips())
        // The bin clears everything, storage included.
        step("tap icon27.png")
        assertEquals(emptyList<String>(), chips())
        assertFalse(screen().contains("Búsquedas recientes"))
        assertEquals("[]", storedHistory())
        noErrors()
    }

    @Test
    fun j24TrendingNamesSearchAndRecommendationsPassTheVipGate() {
        step("open pages/search/search")
        // Trending from PostRecommendSearch in the seed's order, recommendations from category 11.
        val s = screen()
        assertTrue(s, Regex("Venganza en la mansión.*La heredera oculta.*Destino cruzado.*El precio del amor", RegexOption.DOT_MATCHES_ALL).containsMatchIn(s))
        assertTrue(s.contains("DR1008/poster") && !s.contains("DR1004/poster"))
        step("tap Destino cruzado")
        AppRunner.waitMs(300)
        assertEquals(listOf("Destino cruzado"), results())
        step("back")
        assertEquals(listOf("Destino cruzado"), chips())
        step("tap DR1003/poster")
        assertEquals("¡Exclusivo para VIP!", UniUI.toast)
        assertEquals("pages/search/search", UniScreen.route())
        step("tap DR1002/poster")
        assertEquals("pages/playPage/index", UniScreen.route())
        assertEquals("DR1002", useVideo.mark_no)
        noErrors()
    }

    @Test
    fun j25ResultsCanBeRefinedRefreshedAndOpened() {
        step("open pages/search/search")
        search("amor")
        assertEquals(listOf("El precio del amor", "Amor de verano"), results())
        step("type Ingresar=precio")
        assertEquals("typing alone does not search", listOf("El precio del amor", "Amor de verano"), results())
        step("tap Buscar")
        AppRunner.waitMs(100)
        assertEquals(listOf("El precio del amor"), results())
        // A pull to refresh reloads with what the field holds now.
        step("type Ingresar=verano")
        step("fire onRefresherrefresh No hay más")
        AppRunner.waitMs(100)
        assertEquals(listOf("Amor de verano"), results())
        step("type Ingresar=zzz")
        step("tap Buscar")
        AppRunner.waitMs(100)
        assertEquals(emptyList<String>(), results())
        assertTrue(screen().contains("Sin contenido"))
        step("type Ingresar=mansión")
        step("tap Buscar")
        AppRunner.waitMs(100)
        step("tap Venganza en la mansión")
        assertEquals("¡Exclusivo para VIP!", UniUI.toast)
        step("type Ingresar=verano")
        step("tap Buscar")
        AppRunner.waitMs(100)
        step("tap Amor de verano")
        assertEquals("pages/playPage/index", UniScreen.route())
        noErrors()
    }

    @Test
    fun j25CategorySearchBoxesAndTagFiltersReachTheResults() {
        // Novedad's box sends a relative url and puts a zero-width space before the name.
        step("tap Novedad")
        step("fire onConfirm txt=amor")
        assertEquals("pages/search/searchList", UniScreen.route())
        AppRunner.waitMs(300)
        assertEquals(listOf("El precio del amor", "Amor de verano"), results())
        // A tag list passed in the query shows its names and narrows the results.
        step("open pages/search/searchList?name=&tagList=[{\"id\":6,\"tag_name\":\"Comedia\"}]")
        AppRunner.waitMs(300)
        assertTrue(screen().contains("text.text \"Comedia\""))
        assertEquals(listOf("Mi jefe millonario", "Amor de verano"), results())
        noErrors()
    }
}
