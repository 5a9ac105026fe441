// Stand-in: the replacement for the app's backend, which cannot be had here. A small HTTP server
// on 127.0.0.1 only (JDK com.sun.net.httpserver + Gson) serving the paths of spec/api.md section 4,
// the upload endpoint and the uploaded files. State lives in memory (State.kt) and starts from
// backend-seed.json on every start().
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLConnection
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object Backend {
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private const val MAX_UPLOAD = 20 * 1024 * 1024

    fun log(line: String) = println("[backend] $line")

    class Running internal constructor(
        private val server: HttpServer, private val pool: ExecutorService, private val uploads: Path,
    ) {
        val port: Int = server.address.port
        val baseUrl: String = "http://127.0.0.1:$port"
        fun stop() {
            server.stop(0)
            pool.shutdownNow()
            uploads.toFile().deleteRecursively()
        }
    }

    /** Starts a server on 127.0.0.1:[port] (0 = any free port) with fresh state from the seed (or [seedText]). */
    fun start(port: Int = 0, seedText: String? = null): Running {
        val seed = seedText ?: Backend::class.java.getResourceAsStream("/backend-seed.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: error("backend-seed.json is not on the classpath")
        val state = State(seed, ::log)
        val uploads = Files.createTempDirectory("backend-uploads")
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-http").apply { isDaemon = true } }
        server.executor = pool
        val running = Running(server, pool, uploads)
        server.createContext("/") { ex ->
            try {
                handle(ex, state, uploads, running.baseUrl)
            } catch (t: Throwable) {
                log("error on ${ex.requestURI.path}: $t")
                runCatching { send(ex, 200, envelope(400, "Error del servidor", null)) }
            } finally {
                ex.close()
            }
        }
        server.start()
        return running
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val r = start(args.firstOrNull()?.toIntOrNull() ?: 8787)
        Runtime.getRuntime().addShutdownHook(Thread { r.stop() }) // removes the upload folder on kill
        log("listening on ${r.baseUrl}")
        println(r.baseUrl)
        // the HTTP dispatcher thread is not a daemon, so the JVM serves until it is killed
    }

    private fun envelope(code: Int, msg: String, data: Any?) = gson.toJson(linkedMapOf("code" to code, "msg" to msg, "data" to data))

    private fun send(ex: HttpExchange, status: Int, body: String, type: String = "application/json; charset=utf-8") =
        sendBytes(ex, status, body.toByteArray(Charsets.UTF_8), type)

    private fun sendBytes(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun token(ex: HttpExchange): String =
        (ex.requestHeaders.getFirst("Authorization") ?: "").trim().removePrefix("Bearer ").trim()

    private fun handle(ex: HttpExchange, state: State, uploads: Path, baseUrl: String) {
        val path = ex.requestURI.path
        val method = ex.requestMethod.uppercase()
        log("$method $path")
        if (method == "GET" && path.startsWith("/uploads/")) return serveUpload(ex, uploads, path.removePrefix("/uploads/"))
        val json = try {
            if (method != "POST") fail(404, "Ruta no encontrada")
            val data = when {
                path == "/back_upload_oss" -> {
                    synchronized(state) { state.userByToken(token(ex)) } ?: fail(401, "Sesión no válida")
                    upload(ex, uploads, baseUrl, state)
                }
                path.startsWith("/api/") -> api(path.removePrefix("/api/"), ex, state)
                else -> fail(404, "Ruta no encontrada")
            }
            envelope(200, "success", data)
        } catch (e: ApiError) {
            log("$path -> ${e.code} ${e.message}")
            envelope(e.code, e.message ?: "Error", null)
        }
        send(ex, 200, json)
    }

    private fun readBody(ex: HttpExchange): Req {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8).trim()
        if (text.isEmpty()) return Req(JsonObject())
        val el = try { JsonParser.parseString(text) } catch (e: Exception) { fail(400, "Solicitud no válida") }
        return when {
            el.isJsonObject -> Req(el.asJsonObject)
            // a bare number (PostTaskOver / PostTaskToken style) stands for the id
            el.isJsonPrimitive -> Req(JsonObject().apply { add("id", el); add("video_child_id", el) })
            el.isJsonNull -> Req(JsonObject())
            else -> fail(400, "Solicitud no válida")
        }
    }

    private fun api(name: String, ex: HttpExchange, s: State): Any? {
        val r = readBody(ex)
        synchronized(s) {
            when (name) {
                "uuid-login" -> return s.uuidLogin(r)
                "open-app" -> return s.openApp(r)
            }
            val tok = token(ex)
            val u = s.userByToken(tok) ?: fail(401, "Sesión no válida")
            return when (name) {
                "app-config" -> s.appConfig(u)
                "user-info" -> s.userView(u)
                "sts-info" -> s.stsInfo()
                "verification" -> s.verification(r)
                "bind-account" -> s.bindAccount(r, u, tok)
                "save-info" -> s.saveInfo(r, u)
                "sex-list" -> s.sexList()
                "banner" -> s.banner(r, u)
                "cate-video" -> s.cateVideo(r, u)
                "video-all" -> s.videoAll(r, u)
                "rank-list" -> s.rankList(r, u)
                "online-soon" -> s.onlineSoon(u)
                "tag-video-list" -> s.tagVideoList()
                "tags" -> s.tags()
                "recommend-list" -> s.recommendList(r, u)
                "recommend-search" -> s.recommendSearch(u)
                "search-video" -> s.searchVideo(r, u)
                "video-detail" -> s.seriesView(s.series(r.str("mark_no")), u)
                "new-episodes-list" -> s.videoDetView(s.series(r.str("mark_no")), u)
                "series-flag" -> s.seriesFlag(r, u)
                "play-check" -> s.playCheck(r, u)
                "user-play" -> s.userPlay(r, u)
                "play-finish" -> s.playFinish(r, u)
                "collet-video" -> s.colletVideo(r, u)
                "collect-list" -> s.collectList(r, u)
                "subscribe" -> s.subscribe(r, u)
                "subscribe-list" -> s.subscribeList(r, u)
                "look-list" -> s.lookList(r, u)
                "del-look-record" -> s.delLookRecord(r, u)
                "recharge-list" -> s.rechargeList()
                "event-report" -> s.eventReport(r, u)
                "benefits" -> s.benefits()
                "agreenment-list" -> s.agreement(r)
                "question-list" -> s.questionList()
                "question-cate" -> s.questionCate()
                "complaint-commit" -> s.complaint(r, u)
                "coupon-video-record" -> s.couponRecord(r, u)
                "gold-record" -> s.goldRecord(r, u)
                "integral-record" -> s.integralRecord(r, u)
                "is-integral" -> s.isIntegral(u)
                "n-itegral" -> s.nItegral(u)
                "exchange-integral" -> s.exchangeIntegral(r, u)
                "sign-lottery" -> s.signLottery(u)
                "has-lottery" -> s.hasLottery(u)
                "sign-config" -> s.signConfig(u)
                "task-list" -> s.taskList(u)
                "task-over" -> s.taskOver(r, u)
                "user-watch" -> s.userWatch(u)
                "watch-prize" -> s.watchPrize(r, u)
                "task-token" -> s.taskToken(r, u)
                "ad-result" -> s.adResult(r, u)
                else -> fail(404, "Ruta no encontrada")
            }
        }
    }

    // ---- upload: multipart/form-data with a part named "file" ----
    private fun upload(ex: HttpExchange, dir: Path, baseUrl: String, state: State): Map<String, Any?> {
        val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(ct)?.groupValues?.get(1) ?: fail(400, "Se esperaba multipart/form-data")
        val body = ex.requestBody.readNBytes(MAX_UPLOAD + 1)
        if (body.size > MAX_UPLOAD) fail(400, "Archivo demasiado grande")
        val delim = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        var pos = indexOf(body, delim, 0)
        while (pos >= 0) {
            val headStart = pos + delim.size + 2 // skip CRLF after the delimiter
            val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), headStart)
            if (headStart > body.size || headEnd < 0) break
            val head = String(body, headStart, headEnd - headStart, Charsets.UTF_8)
            val next = indexOf(body, "\r\n--$boundary".toByteArray(Charsets.ISO_8859_1), headEnd + 4)
            if (next < 0) break
            if (Regex("name=\"file\"").containsMatchIn(head)) {
                val original = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
                val ext = original.substringAfterLast('.', "").filter { it.isLetterOrDigit() }.take(8).lowercase()
                val name = state.hex(12) + if (ext.isEmpty()) "" else ".$ext"
                Files.write(dir.resolve(name), body.copyOfRange(headEnd + 4, next))
                log("upload $original -> /uploads/$name (${next - headEnd - 4} bytes)")
                return linkedMapOf("url" to "$baseUrl/uploads/$name")
            }
            pos = next + 2
        }
        fail(400, "Falta el archivo")
    }

    private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
        outer@ for (i in from.coerceAtLeast(0)..hay.size - needle.size) {
            for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }

    private fun serveUpload(ex: HttpExchange, dir: Path, name: String) {
        val file = dir.resolve(name).normalize()
        if (!Regex("^[0-9a-f]+(\\.[a-z0-9]{1,8})?$").matches(name) || !file.startsWith(dir) || !Files.isRegularFile(file))
            return send(ex, 404, envelope(404, "Archivo no encontrado", null))
        sendBytes(ex, 200, Files.readAllBytes(file), URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream")
    }
}
