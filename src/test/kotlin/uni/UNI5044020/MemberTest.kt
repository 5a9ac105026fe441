/*
 * Exercises the member tab and its sub-pages through AppRunner: email and phone login, the member
 * hub, profile editing, customer service, feedback, the about and agreement pages, and settings
 * with logout. Login needs one-time codes that the backend prints to standard output. Each test
 * therefore tees System.out into a buffer before it runs and restores the stream afterwards, and
 * code() picks the newest code printed for an account. The image pickers return a small temporary
 * file while the uni.chooseImage system property points at it. Results are read from the route,
 * the screen text, the toast and modal, the stored login flag and the server log.
 */
package uni.UNI5044020

import android.content.ClipboardManager
import android.content.Context
import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.extapi.UniUI
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/** Jobs J28-J32 and J37-J40: login, the member hub, profile, customer service, feedback, legal pages, settings. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {
    /**
     * The sheet's heading text; its presence on screen means the login sheet is open.
     */
    private val sheet = "Iniciar sesion por correo"
    /**
     * Holds everything printed since captureLog; every read and write locks it, since the backend
     * may print while the test reads.
     */
    private val out = ByteArrayOutputStream()
    /**
     * The real stdout, taken when the instance is made, so the tee still prints to the console and
     * restoreLog can put it back.
     */
    private val stdout = System.out

    /** The backend prints the one-time codes; the test reads them from its own copy of stdout. */
    @Before fun captureLog() {
        // Each byte goes to the real stdout first and then into the buffer; the true flag makes
        // the PrintStream flush on println.
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { stdout.write(b); synchronized(out) { out.write(b) } }
            override fun write(b: ByteArray, off: Int, len: Int) { stdout.write(b, off, len); synchronized(out) { out.write(b, off, len) } }
        }, true))
    }

    @After fun restoreLog() { System.setOut(stdout) }

    /**
     * Decodes the whole buffer as UTF-8 on each call, so every check sees everything printed so
     * far.
     */
    private fun log(): String = synchronized(out) { out.toString("UTF-8") }

    /**
     * The account is escaped so the dots in it match literally; last() takes the newest code and
     * throws NoSuchElementException when none was printed.
     */
    private fun code(account: String): String =
        Regex("one-time code for " + Regex.escape(account) + ": (\\d+)").findAll(log()).last().groupValues[1]

    /**
     * On failure the message carries the step followed by the whole screen text.
     */
    private fun step(line: String) = assertTrue(line + "\n" + AppRunner.screen(), AppRunner.step(line))
    private fun screen() = AppRunner.screen()
    private fun route() = UniScreen.route()
    private fun toast() = UniUI.toast
    /**
     * Read as a string: "1" after login and "0" after logout.
     */
    private fun isLogin() = getStorageSync("isLogin")
    private fun noErrors() = assertTrue(UTSHost.errors.toString(), UTSHost.errors.isEmpty())

    /** Boots, opens the member tab, logs in through its sheet with the code from the server log. */
    private fun loginByEmail(email: String = "lucia@correo.com") {
        // image/f4 is the member tab, which opens the login sheet; the code is read only after
        // Obtener, once the server has printed it.
        AppRunner.boot()
        step("tap image/f4")
        step("type correo=$email")
        step("tap Obtener")
        step("type código=" + code(email))
        step("tap Iniciar sesión")
    }

    @Test
    fun j28_memberTabSheetLogsInByEmailCode() {
        AppRunner.boot()
        step("tap image/f4")
        assertEquals("pages/member/member", route())
        assertTrue(screen().contains(sheet))
        // Obtener with no email only shows a validation toast.
        step("tap Obtener")
        assertEquals("Ingrese un email válido", toast())
        step("type correo=lucia@correo.com")
        step("tap Obtener")
        AppRunner.waitMs(1000)
        // One second after sending, the countdown reads 59 s.
        assertTrue(screen().contains("\"59 s\""))
        step("type código=" + code("lucia@correo.com"))
        step("tap Iniciar sesión")
        assertEquals("1", isLogin())
        assertFalse(screen().contains(sheet))
        // The server log records the account binding.
        assertTrue(log().contains("account lucia@correo.com bound"))
        // it stays closed on the next show
        step("tap image/f2")
        step("tap image/f4")
        assertFalse(screen().contains(sheet))
        noErrors()
    }

    @Test
    fun j28_sheetFaults() {
        AppRunner.boot()
        // open goes straight to the member route instead of going through the tab.
        step("open pages/member/member")
        assertTrue(screen().contains(sheet))
        // a running countdown keeps a second send from going out
        step("type correo=a@correo.com")
        step("tap Obtener")
        step("tap Obtener")
        // Two quick taps print only one code, because the running countdown blocks the second
        // send.
        assertEquals(1, Regex("one-time code for a@correo.com").findAll(log()).count())
        // no code typed: the button does nothing
        val binds = Regex("/api/bind-account").findAll(log()).count()
        step("tap Iniciar sesión")
        assertEquals(binds, Regex("/api/bind-account").findAll(log()).count())
        // a wrong code: the server's message, no login, the sheet stays
        step("type código=000000x")
        step("tap Iniciar sesión")
        assertEquals("Código incorrecto", toast())
        assertEquals("", isLogin())
        assertTrue(screen().contains(sheet))
        // the backdrop closes the sheet; it comes back on the next show
        step("tap bjCol")
        assertFalse(screen().contains(sheet))
        step("tap image/f2")
        step("tap image/f4")
        assertTrue(screen().contains(sheet))
        // the login badge in the user card reopens it too
        step("tap bjCol")
        step("tap icon64.png")
        assertTrue(screen().contains(sheet))
        noErrors()
    }

    @Test
    fun j29_loginPageByPhoneThenEmail() {
        AppRunner.boot()
        step("open pages/login/login")
        assertTrue(screen().contains("Iniciar sesi\u00f3n con correo electronico"))
        // Switches the page to its phone form.
        step("tap numero de telefono")
        step("tap Obtener")
        assertEquals("Ingrese su número de celular", toast())
        step("type número de celular=600123456")
        step("tap Obtener")
        // a wrong code: the server's message, the page stays
        step("type código de verificación=1")
        step("tap .text_1") // the form's button
        assertEquals("Código incorrecto", toast())
        assertEquals("pages/login/login", route())
        // Codes for a phone login are printed under the phone number itself.
        step("type código de verificación=" + code("600123456"))
        step("tap .text_1")
        assertEquals("pages/member/member", route())
        assertEquals("1", isLogin())
        assertFalse(screen().contains(sheet))
        assertNull(UniUI.loading) // the loading closed with the login page
        // the email form of the same page
        step("open pages/login/login")
        // Switches back to the email form of the same page.
        step("tap con correo electronico")
        step("type Ingresa correo electronico=pablo@correo.com")
        step("tap Obtener")
        step("type código de verificación=" + code("pablo@correo.com"))
        step("tap .text_1") // the form's button
        assertEquals("pages/member/member", route())
        assertTrue(log().contains("account pablo@correo.com bound"))
        noErrors()
    }

    @Test
    fun j30_memberHubCopiesUidAndOpensCards() {
        AppRunner.boot()
        step("tap image/f4")
        // The UID is read from the screen first, so the clipboard text can be compared with it.
        val uid = Regex("UID:(\\d+)").find(screen())!!.groupValues[1]
        step("tap UID:")
        assertEquals("Copiado", toast())
        // The copy goes through Android's ClipboardManager; the first item of the primary clip
        // holds the text.
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(uid, clip.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(screen().contains("+ 50")) // logged out: the login badge with login_gold
        step("tap Nova VIP")
        assertEquals("pages/member/recharge/recharge", route())
        step("back")
        step("tap Mi billetera")
        assertEquals("pages/member/wallet/index", route())
        step("back")
        step("tap .but") // the balance
        assertEquals("pages/member/recharge/recharge", route())
        noErrors()
    }

    @Test
    fun j31_actionListRows() {
        AppRunner.boot()
        step("tap image/f4")
        step("tap Mis descargas")
        // Mis descargas opens a modal asking to activate VIP; Cancelar keeps the member page, and
        // Activar ahora opens recharge.
        assertEquals("Activar VIP", UniUI.modal?.title)
        step("tap Cancelar")
        assertEquals("pages/member/member", route())
        step("tap Mis descargas")
        step("tap Activar ahora")
        assertEquals("pages/member/recharge/recharge", route())
        step("back")
        // Each row must open its page and back must return to the member page, where the next row
        // is tapped.
        for ((row, page) in listOf("Centro de beneficios" to "pages/welfare/index", "Servicio al cliente" to "pages/member/customerService/customerService",
                "Sobre nosotros" to "pages/member/aboutUs/aboutUs", "Configuración" to "pages/member/setup/setup")) {
            step("tap $row")
            assertEquals(page, route())
            step("back")
        }
        noErrors()
    }

    @Test
    fun j32_editProfileShowsOnMemberTab() {
        // A temporary .png with eight fixed bytes is what the image picker returns while
        // uni.chooseImage points at it; the file is deleted when the JVM exits.
        val img = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)); deleteOnExit() }
        System.setProperty("uni.chooseImage", img.path)
        // The finally clears the property even when a step fails, so later tests see no picked
        // file.
        try {
            loginByEmail()
            step("tap .na") // the name in the user card
            assertEquals("pages/member/modifyData/modifyData", route())
            step("tap .head") // the avatar: choose, upload
            // Uploading sets the avatar src to a local server URL under /uploads/, on any port.
            assertTrue(screen(), Regex("image.head src=http://127.0.0.1:\\d+/uploads/\\w+\\.png").containsMatchIn(screen()))
            step("type correo para recibir=Lucia Nueva")
            step("tap Mujer")
            assertTrue(screen().contains("text.sex.active \"Mujer\""))
            // The date is typed into the field whose placeholder begins with Por favor,ingrese.
            step("type Por favor,ingrese=1990-05-04")
            step("tap Confirmar")
            assertEquals("pages/member/member", route())
            assertTrue(screen().contains("text.na \"Lucia Nueva\""))
            assertTrue(screen().contains("/uploads/"))
            // a fresh modifyData reads the saved profile back
            step("tap Lucia Nueva")
            assertTrue(screen().contains("modelValue=Lucia Nueva"))
            assertTrue(screen().contains("text.sex.active \"Mujer\""))
            assertTrue(screen().contains("modelValue=1990-05-04"))
        } finally { System.clearProperty("uni.chooseImage") }
        noErrors()
    }

    @Test
    fun j37_customerService() {
        AppRunner.boot()
        step("tap image/f4")
        step("tap Servicio al cliente")
        assertTrue(screen().contains("1.¿Cómo desbloqueo un episodio?"))
        // Answers start collapsed, and tapping a question shows its answer.
        assertFalse(screen().contains("Use monedas, vea un anuncio"))
        step("tap desbloqueo")
        assertTrue(screen().contains("Use monedas, vea un anuncio o hágase VIP."))
        step("tap Personal") // not a member: recharge
        assertEquals("pages/member/recharge/recharge", route())
        step("back")
        step("tap Feedback")
        assertEquals("pages/member/feedback/feedback", route())
        noErrors()
    }

    @Test
    fun j38_sendFeedbackWithOneImage() {
        val img = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)); deleteOnExit() }
        System.setProperty("uni.chooseImage", img.path)
        try {
            AppRunner.boot()
            step("open pages/member/customerService/customerService")
            step("tap Feedback")
            // Enviar with only these classes, and the line ending right after them, is the grey
            // state that has no handler.
            val grey = "view.button.flex-col-center-center\n"
            step("tap Tipo de problema")
            step("tap Pagos")
            step("type ingrese el problema=El pago no funciona")
            assertTrue(screen().contains(grey)) // no email yet: Enviar has no handler
            step("tap fd_upload")
            // Each tap uploads the same file, giving 2 of the 4 images allowed.
            step("tap fd_upload")
            assertTrue(screen().contains("Subir la imagen（2/4）"))
            step("tap /uploads/") // tapping a thumbnail removes it
            assertTrue(screen().contains("Subir la imagen（1/4）"))
            step("type correo para recibir=yo@correo.com")
            assertFalse(screen().contains(grey))
            step("tap Enviar")
            assertEquals("¡Enviado!", toast())
            // The backend prints the complaint with the user id and its text.
            assertTrue(log().contains("complaint from user_id=1: El pago no funciona"))
            // The feedback page is still up after 700 ms, and 200 ms later it has gone back.
            AppRunner.waitMs(700)
            assertEquals("pages/member/feedback/feedback", route())
            AppRunner.waitMs(200)
            assertEquals("pages/member/customerService/customerService", route())
        } finally { System.clearProperty("uni.chooseImage") }
        noErrors()
    }

    @Test
    fun j39_aboutUsAndAgreementPages() {
        AppRunner.boot()
        step("tap image/f4")
        step("tap Sobre nosotros")
        // Each triple gives the row to tap, the title shown and a phrase the rich-text content
        // must contain.
        for ((row, title, text) in listOf(Triple("Acerca de la Demo Studio", "Acerca de la DemoApp", "DemoApp reúne series cortas"),
                Triple("Cooperación comercial", "Cooperación comercial", "Cooperación comercial"),
                Triple("Acuerdo de servicio", "Acuerdo de servicio", "Al usar DemoApp acepta"),
                Triple("Política de privacidad", "Política de privacidad", "Guardamos el identificador"))) {
            step("tap $row")
            assertEquals("pages/member/agreement/agreement", route())
            assertTrue(screen().contains("text.title \"$title\""))
            // The first rich-text node's nodes property holds the page body.
            val rich = UniScreen.nodes().map { it.first }.first { it.type == "rich-text" }
            assertTrue(UniScreen.props(rich)["nodes"].toString().contains(text))
            step("back")
        }
        noErrors()
    }

    @Test
    fun j40_settingsAndLogout() {
        AppRunner.boot()
        step("tap image/f4")
        step("tap Configuración")
        assertTrue(screen().contains("\"Español\""))
        assertFalse(screen().contains("Cerrar sesión")) // logged out: no button
        step("back")
        // Logs in from the member sheet, which is open again after going back.
        step("type correo=lucia@correo.com")
        step("tap Obtener")
        step("type código=" + code("lucia@correo.com"))
        step("tap Iniciar sesión")
        step("tap Configuración")
        step("tap Cerrar sesión")
        assertEquals("Sesión cerrada con éxito", toast())
        assertEquals("0", isLogin())
        // Right after logout the setup page still shows; within 300 ms it returns to member with
        // the sheet open.
        assertEquals("pages/member/setup/setup", route())
        AppRunner.waitMs(300)
        assertEquals("pages/member/member", route())
        assertTrue(screen().contains(sheet))
        assertTrue((getStorageSync("token") as String).isNotEmpty()) // the token is kept
        // No modal is left open after the logout.
        assertNull(UniUI.modal)
        noErrors()
    }
}
