// Stand-in: the replacement for the app's backend, which cannot be had here. This file holds the
// in-memory state (catalogue from backend-seed.json, users, tokens, codes, records) and builds the
// response objects with every field the app's response classes declare.
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate

/** A failure answered as `{"code":code,"msg":msg,"data":null}` (HTTP 200). */
class ApiError(val code: Int, msg: String) : RuntimeException(msg)

fun fail(code: Int, msg: String): Nothing = throw ApiError(code, msg)

// ---- small JSON helpers ------------------------------------------------------------------------

internal fun JsonObject.str(k: String, def: String = ""): String =
    get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: def

internal fun JsonObject.int(k: String, def: Int = 0): Int =
    get(k)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.toDoubleOrNull()?.toInt() ?: def

internal fun JsonObject.dbl(k: String, def: Double = 0.0): Double =
    get(k)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.toDoubleOrNull() ?: def

internal fun JsonObject.objs(k: String): List<JsonObject> =
    (get(k) as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()

internal fun JsonObject.ints(k: String): List<Int> =
    (get(k) as? JsonArray)?.mapNotNull { it.asString.toDoubleOrNull()?.toInt() } ?: emptyList()

/** The request body: fields may come as numbers or numeric strings. */
class Req(val body: JsonObject) {
    fun str(k: String): String {
        val e: JsonElement = body.get(k) ?: return ""
        return when {
            e.isJsonNull -> ""
            e.isJsonPrimitive -> e.asString
            e.isJsonArray -> e.asJsonArray.joinToString(",") { if (it.isJsonPrimitive) it.asString else it.toString() }
            else -> e.toString()
        }
    }
    fun long(k: String): Long? = str(k).trim().toDoubleOrNull()?.toLong()
    fun int(k: String, def: Int): Int = long(k)?.toInt() ?: def
    /** A comma-joined id list (or a single number) as ints; blanks and non-numbers are skipped. */
    fun ids(k: String): List<Int> = str(k).split(",").mapNotNull { it.trim().toDoubleOrNull()?.toInt() }
    fun page(): Int = int("page", 1).coerceAtLeast(1)
    fun pageSize(def: Int = 10): Int = int("page_size", def).let { if (it <= 0) def else it.coerceAtMost(100) }
}

// ---- catalogue and user model ------------------------------------------------------------------

class Episode(val id: Int, val seriesId: Int, val num: Int, val goldCoin: Int, val duration: Int, val markNo: String) {
    // The player stand-in takes the length in seconds from "d=N" in the vid or url query.
    val vodId = "vod-$markNo-${"%03d".format(num)}?d=$duration"
    val url = "/media/$markNo/$num.mp4?d=$duration"
    val pic = "/media/$markNo/$num.jpg"
    val free get() = goldCoin == 0
}

class Series(val seed: JsonObject, val upcoming: Boolean, now: Long) {
    val id = seed.int("id")
    val markNo = seed.str("mark_no")
    val name = seed.str("video_name")
    val desc = seed.str("video_desc")
    val year = seed.str("video_year")
    val cates = seed.ints("cates")
    val tags = seed.ints("tags")
    val vipTag = seed.int("vip_tag")
    val isNew = seed.int("is_new")
    var playCnt = seed.int("play_cnt")
    var collectCnt = seed.int("collect_cnt")
    val addTime = now - seed.int("days_ago") * 86400L
    val memberTime = if (upcoming) now + seed.int("member_days") * 86400L else addTime
    val userTime = if (upcoming) now + seed.int("user_days") * 86400L else addTime
    val episodes: List<Episode> = (1..seed.int("episodes", 1)).map { n ->
        Episode(id * 1000 + n, id, n, if (n <= seed.int("free")) 0 else seed.int("gold_coin"),
            seed.int("duration", 90) + (n * 7) % 40, markNo)
    }
    val pic = "/media/$markNo/poster.jpg"
}

class Record(val id: Int, val amount: Int, val type: String, val time: Long,
             val extendId: Int = 0, val extraId: Int = 0, val videoName: String = "", val videoPic: String = "")

class History(var episode: Int, var position: Double, var time: Long, var maxEpisode: Int)

class User(val id: Int, val numNo: Int, val uuid: String, val created: Long) {
    var username = "Usuario$numNo"
    var avatar = ""
    var sex = 0
    var birthday = ""
    var constellation = ""
    var gold = 0
    var integral = 0
    var coupon = 0
    val isMember = 0 // VIP is a Google Play purchase; nothing here grants it
    var memberDay = 0
    var validTime = 0L
    var account = ""
    var accountType = ""
    var pushToken = ""
    var lastLogin = created
    val collects = LinkedHashSet<Int>()
    val subscribes = LinkedHashSet<Int>()
    val history = LinkedHashMap<Int, History>()
    val played = HashSet<Int>()
    val finished = HashSet<Int>()
    val unlocked = HashSet<Int>()
    val adTokens = HashMap<Int, String>()
    val goldRecords = ArrayList<Record>()
    val integralRecords = ArrayList<Record>()
    val couponRecords = ArrayList<JsonObject>()
    val lastPos = HashMap<Int, Double>()
    var watchTotal = 0.0 // seconds
    val tasksOnce = HashSet<Int>()
    val signDays = ArrayList<LocalDate>()
    // per-day counters, reset by roll()
    var day: LocalDate = LocalDate.now()
    var watchToday = 0.0 // seconds, today only
    var adUnlocksToday = 0
    var lotteryUsedToday = 0
    var integralClaimedToday = false
    val tasksToday = HashSet<Int>()
    val watchPrizesToday = HashSet<Int>()

    fun roll() {
        val today = LocalDate.now()
        if (today != day) {
            day = today; watchToday = 0.0; adUnlocksToday = 0; lotteryUsedToday = 0
            integralClaimedToday = false; tasksToday.clear(); watchPrizesToday.clear()
        }
    }
}

// ---- the state --------------------------------------------------------------------------------

class State(seedText: String, val log: (String) -> Unit) {
    private val seed: JsonObject = JsonParser.parseString(seedText).asJsonObject
    private val rnd = SecureRandom()
    private var nextRecordId = 1
    fun now(): Long = System.currentTimeMillis() / 1000
    private val start = now()

    val categories: Map<Int, String> = seed.objs("categories").associate { it.int("id") to it.str("name") }
    val tags: List<JsonObject> = seed.objs("tags")
    private val tagNames: Map<Int, String> = tags.associate { it.int("id") to it.str("tag_name") }
    val series: List<Series> = seed.objs("series").map { Series(it, false, start) } +
        seed.objs("upcoming").map { Series(it, true, start) }
    val catalogue: List<Series> = series.filter { !it.upcoming }
    private val seriesById = series.associateBy { it.id }
    private val seriesByMark = series.associateBy { it.markNo }
    private val episodeById: Map<Int, Episode> = series.flatMap { it.episodes }.associateBy { it.id }
    val config: JsonObject = seed.getAsJsonObject("app_config")

    val users = LinkedHashMap<Int, User>()
    private val usersByUuid = HashMap<String, User>()
    private val seenUuids = HashSet<String>()
    private val tokens = HashMap<String, Int>()
    private class Code(val code: String, val expires: Long)
    private val codes = HashMap<String, Code>()
    val complaints = ArrayList<Map<String, Any?>>()
    val events = ArrayList<Map<String, Any?>>()

    fun hex(bytes: Int): String = ByteArray(bytes).also { rnd.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    private fun rand(from: Int, to: Int): Int = from + rnd.nextInt(to - from + 1)

    fun userByToken(token: String): User? = tokens[token]?.let { users[it] }?.also { it.roll() }
    fun series(markNo: String): Series = seriesByMark[markNo.trim()] ?: fail(404, "Serie no encontrada")
    fun seriesOf(id: Int): Series = seriesById[id] ?: fail(404, "Serie no encontrada")
    fun episode(id: Long?): Episode = id?.let { episodeById[it.toInt()] } ?: fail(404, "Episodio no encontrado")

    // ---- records ----
    fun addGold(u: User, amount: Int, type: String, ep: Episode? = null) {
        u.gold += amount
        val s = ep?.let { seriesOf(it.seriesId) }
        u.goldRecords.add(0, Record(nextRecordId++, amount, type, now(), ep?.id ?: 0, s?.id ?: 0, s?.name ?: "", s?.pic ?: ""))
    }
    fun addIntegral(u: User, amount: Int, type: String) {
        u.integral += amount
        u.integralRecords.add(0, Record(nextRecordId++, amount, type, now()))
    }

    // ---- views: every field of the app's classes, with the declared JSON type ----
    fun isLocked(u: User, e: Episode): Boolean = !e.free && e.id !in u.unlocked && u.isMember != 1

    fun episodeView(e: Episode, u: User): LinkedHashMap<String, Any?> {
        val s = seriesOf(e.seriesId)
        val h = u.history[s.id]
        return linkedMapOf(
            "id" to e.id, "duration" to e.duration,
            "timeupdate" to (if (h != null && h.episode == e.num) h.position else 0),
            "video_id" to s.id, "video_title" to s.name, "video_desc" to s.desc, "episode" to e.num,
            "video_url" to e.url, "video_pic" to e.pic, "gold_coin" to e.goldCoin, "status" to 1,
            "vod_video_id" to e.vodId, "is_lock" to (if (isLocked(u, e)) 1 else 0), "cnt" to s.episodes.size,
            "tag_name" to s.tags.mapNotNull { tagNames[it] }, "collect_cnt" to s.collectCnt,
            "collect_click" to (if (s.id in u.collects) 1 else 2), "mark_no" to s.markNo,
            "isDestroy" to false, "isPlay" to false, "isCheck" to false,
        )
    }

    fun seriesView(s: Series, u: User): LinkedHashMap<String, Any?> {
        val h = u.history[s.id]
        return linkedMapOf(
            "id" to s.id, "horizon_video_pic" to "/media/${s.markNo}/horizon.jpg", "video_name" to s.name,
            "video_url" to s.episodes.first().url, "cnt" to s.episodes.size, "mark_no" to s.markNo,
            "play_cnt" to s.playCnt, "video_desc" to s.desc, "video_year" to s.year, "video_pic" to s.pic,
            "add_time" to s.addTime, "collect_cnt" to s.collectCnt, "member_time" to s.memberTime,
            "user_time" to s.userTime, "vip_tag" to s.vipTag, "tag_name" to s.tags.mapNotNull { tagNames[it] },
            "user_look" to s.episodes.count { it.free }, "member_look" to s.episodes.size, "is_new" to s.isNew,
            "is_subcribe" to (if (s.id in u.subscribes) 1 else 0), "cate_name" to s.cates.mapNotNull { categories[it] },
            "collect_click" to (if (s.id in u.collects) 1 else 2), "num_no" to (h?.episode ?: 1),
            "max" to (h?.maxEpisode ?: 1), "timeupdate" to (h?.position ?: 0),
            "stage_photo" to "/media/${s.markNo}/stage.jpg", "child" to s.episodes.map { episodeView(it, u) },
        )
    }

    private val videoDetKeys = setOf("id", "video_name", "cnt", "mark_no", "play_cnt", "video_desc", "video_year",
        "video_pic", "add_time", "is_subcribe", "member_time", "collect_cnt", "collect_click", "user_time", "tag_name",
        "child", "num_no", "timeupdate")
    fun videoDetView(s: Series, u: User) = seriesView(s, u).filterKeys { it in videoDetKeys }

    fun userView(u: User) = linkedMapOf<String, Any?>(
        "user_id" to u.id, "username" to u.username, "uuid" to u.uuid, "country" to "", "account_type" to u.accountType,
        "account" to u.account, "account_id" to (if (u.account.isEmpty()) 0 else u.id), "num_no" to u.numNo,
        "last_login_time" to u.lastLogin, "valid_time" to u.validTime, "gold_coin" to u.gold, "integral" to u.integral,
        "avatar_image" to u.avatar, "is_member" to u.isMember, "member_day" to u.memberDay, "member_pic" to "",
        "member_card_name" to "", "user_sex" to u.sex, "coupon" to u.coupon, "gold_desc" to "",
        "user_birthday" to u.birthday, "constellation" to u.constellation,
    )

    // ---- list helpers ----
    private fun <T> List<T>.page(r: Req, def: Int = 10): List<T> {
        val size = r.pageSize(def)
        return drop((r.page() - 1) * size).take(size)
    }
    private fun List<Series>.byCate(r: Req): List<Series> {
        val cate = r.int("cate_id", 0)
        return if (cate == 0) this else filter { cate in it.cates }
    }
    private fun List<Series>.byTags(r: Req): List<Series> {
        val tags = r.ids("tag_id").filter { it != 0 }
        return if (tags.isEmpty()) this else filter { s -> s.tags.any { it in tags } }
    }
    private fun List<Series>.byName(q: String): List<Series> {
        val t = q.replace("\u200B", "").trim().lowercase()
        return if (t.isEmpty()) this else filter { t in it.name.lowercase() }
    }
    private fun List<Series>.excluding(r: Req): List<Series> {
        val shown = r.ids("ids").toSet()
        return filter { it.id !in shown }.take(r.pageSize(10))
    }

    // ---- login, account, profile ----
    fun openApp(r: Req): Int {
        val uuid = r.str("uuid").trim().ifEmpty { fail(400, "Falta el identificador del dispositivo") }
        val isNew = uuid !in usersByUuid && uuid !in seenUuids
        seenUuids.add(uuid)
        return if (isNew) 1 else 0
    }

    fun uuidLogin(r: Req): Map<String, Any?> {
        val uuid = r.str("uuid").trim().ifEmpty { fail(400, "Falta el identificador del dispositivo") }
        var created = false
        val u = usersByUuid.getOrPut(uuid) {
            created = true
            var numNo: Int
            do { numNo = rand(100000, 99999999) } while (users.values.any { it.numNo == numNo })
            User(users.size + 1, numNo, uuid, now()).also { users[it.id] = it }
        }
        u.roll()
        u.lastLogin = now()
        u.pushToken = r.str("push_token")
        seenUuids.add(uuid)
        val token = hex(24)
        tokens[token] = u.id
        log("login uuid=$uuid user_id=${u.id} num_no=${u.numNo}${if (created) " (new user)" else ""}")
        return linkedMapOf("token" to token)
    }

    private fun otpType(r: Req): String = r.str("type").trim().also {
        if (it != "sms_otp" && it != "email_otp") fail(400, "Tipo de verificación no válido")
    }
    private fun account(r: Req, type: String): String {
        val a = r.str("account").trim()
        if (a.isEmpty()) fail(400, if (type == "email_otp") "Introduzca su correo electrónico" else "Introduzca su número de teléfono")
        if (type == "email_otp" && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(a)) fail(400, "Correo electrónico no válido")
        if (type == "sms_otp" && a.count { it.isDigit() } < 6) fail(400, "Número de teléfono no válido")
        return if (type == "email_otp") a.lowercase() else a.filter { it.isDigit() || it == '+' }
    }

    fun verification(r: Req): Boolean {
        val type = otpType(r)
        val account = account(r, type)
        val code = "%06d".format(rnd.nextInt(1_000_000))
        codes["$type|$account"] = Code(code, now() + 600)
        log("one-time code for $account: $code")
        return true
    }

    /** Checks the one-time code and binds the account; an account already bound elsewhere is logged into. */
    fun bindAccount(r: Req, u: User, token: String): Boolean {
        val type = otpType(r)
        val account = account(r, type)
        val key = "$type|$account"
        val c = codes[key]
        if (c == null || c.expires < now() || c.code != r.str("code").trim()) fail(400, "Código incorrecto")
        codes.remove(key)
        val owner = users.values.firstOrNull { it.account == account && it.accountType == type }
        if (owner != null && owner !== u) {
            tokens[token] = owner.id
            owner.lastLogin = now()
            log("account $account signed in as user_id=${owner.id} (from user_id=${u.id})")
            return true
        }
        u.account = account
        u.accountType = type
        log("account $account bound to user_id=${u.id}")
        val loginTask = seed.getAsJsonObject("tasks").objs("once").firstOrNull { it.int("type") == 11 }
        if (loginTask != null && u.tasksOnce.add(loginTask.int("id")))
            addGold(u, loginTask.int("gold_num", config.int("login_gold")), "Recompensa: ${loginTask.str("task_name")}")
        return true
    }

    fun saveInfo(r: Req, u: User): Boolean {
        val b = r.body
        if (b.has("username")) {
            val n = r.str("username").trim()
            if (n.isEmpty() || n.length > 30) fail(400, "Nombre de usuario no válido")
            u.username = n
        }
        if (b.has("avatar_image")) u.avatar = r.str("avatar_image").trim()
        if (b.has("user_sex")) u.sex = r.int("user_sex", u.sex).takeIf { it in 0..2 } ?: fail(400, "Sexo no válido")
        if (b.has("user_birthday")) u.birthday = r.str("user_birthday").trim()
        if (b.has("constellation")) u.constellation = r.str("constellation").trim()
        return true
    }

    fun sexList(): List<Map<String, Any?>> = seed.objs("sex").map {
        linkedMapOf("id" to it.str("id"), "title" to it.str("title"), "disabled" to false, "children" to emptyList<Any>())
    }

    fun appConfig(u: User): Map<String, Any?> {
        val c = config
        return linkedMapOf(
            "andriod_url" to c.str("andriod_url"), "andriod_version" to c.str("andriod_version"),
            "ios_url" to c.str("ios_url"), "ios_version" to c.str("ios_version"),
            "facebook_share" to c.str("facebook_share"), "whatsapp_share" to c.str("whatsapp_share"),
            "office_facebook" to c.str("office_facebook"), "office_whatsapp" to c.str("office_whatsapp"),
            "tiktok_account" to c.str("tiktok_account"), "kefu_account" to c.str("kefu_account"),
            "kefu_excluse" to c.str("kefu_excluse"), "login_gold" to c.int("login_gold"),
            "login_method" to ((c.get("login_method") as? JsonArray)?.map { it.asString } ?: emptyList()),
            "lottery_cnt" to c.int("lottery_cnt"), "money_unit" to c.str("money_unit"),
            "integral_day" to c.str("integral_day", "100"), "pay_video_ad_cnt" to c.int("pay_video_ad_cnt"),
            "has_look_ad_cnt" to u.adUnlocksToday,
        )
    }

    fun stsInfo(): Map<String, Any?> = linkedMapOf(
        "accessKeyId" to "STS.${hex(10)}", "accessKeySecret" to hex(16), "securityToken" to hex(48),
        "region" to "ap-southeast-1", "endpoint" to "vod.ap-southeast-1.local", "bucketName" to "local-vod",
        "expiration" to Instant.ofEpochSecond(now() + 1800).toString(),
    )

    // ---- catalogue ----
    fun banner(r: Req, u: User): List<Map<String, Any?>> {
        val type = r.long("type")?.toInt()
        return seed.objs("banners").filter { type == null || it.int("type") == type }.map { b ->
            val s = series(b.str("mark_no"))
            linkedMapOf("id" to b.int("id"), "banner_url" to "/media/banners/${b.int("id")}.jpg", "video_no" to s.markNo,
                "add_time" to s.addTime, "type" to b.int("type"), "title" to b.str("title"),
                "banner_desc" to b.str("banner_desc"), "child" to s.episodes.map { episodeView(it, u) })
        }
    }
    fun cateVideo(r: Req, u: User) = catalogue.byCate(r).excluding(r).map { seriesView(it, u) }
    fun videoAll(r: Req, u: User) =
        catalogue.byCate(r).byTags(r).sortedByDescending { it.addTime }.excluding(r).map { seriesView(it, u) }
    fun rankList(r: Req, u: User) =
        catalogue.byCate(r).sortedByDescending { it.playCnt }.page(r).map { seriesView(it, u) }
    fun onlineSoon(u: User) = series.filter { it.upcoming }.sortedBy { it.userTime }.map { seriesView(it, u) }
    fun recommendSearch(u: User) = (seed.get("recommend_search") as? JsonArray)?.mapNotNull { seriesByMark[it.asString] }
        ?.map { seriesView(it, u) } ?: emptyList()
    fun searchVideo(r: Req, u: User) =
        catalogue.byName(r.str("search_name")).byTags(r).page(r).map { seriesView(it, u) }

    fun tags(): List<Map<String, Any?>> = tags.map {
        linkedMapOf("id" to it.int("id"), "tag_name" to it.str("tag_name"), "remark_name" to it.str("remark_name"),
            "status" to 1, "add_time" to start, "update_time" to start)
    }
    fun tagVideoList(): List<Map<String, Any?>> = tags.mapNotNull { t ->
        val list = catalogue.filter { t.int("id") in it.tags }
        if (list.isEmpty()) null else linkedMapOf("id" to t.int("id"), "tag_name" to t.str("tag_name"),
            "video" to list.map { linkedMapOf("id" to it.id, "mark_no" to it.markNo, "video_name" to it.name,
                "video_desc" to it.desc, "video_pic" to it.pic) })
    }

    /** Free episodes of non-VIP series, first episodes first; `ids` are the episode ids already shown. */
    fun recommendList(r: Req, u: User): List<Map<String, Any?>> {
        val shown = r.ids("ids").toSet()
        return catalogue.filter { it.vipTag == 0 }.flatMap { it.episodes }.filter { it.free && it.id !in shown }
            .sortedWith(compareBy({ it.num }, { it.seriesId })).take(r.pageSize(10))
            .map { e -> episodeView(e, u).also { it["child"] = seriesOf(e.seriesId).episodes.map { c -> episodeView(c, u) } } }
    }

    fun seriesFlag(r: Req, u: User): List<Map<String, Any?>> {
        val s = series(r.str("mark_no"))
        return s.episodes.map { e ->
            linkedMapOf("episode" to e.num, "gold_coin" to (if (isLocked(u, e)) e.goldCoin else 0), "mark_no" to s.markNo,
                "vod_video_id" to e.vodId, "video_id" to s.id, "video_name" to s.name, "video_pic" to s.pic,
                "size" to e.duration * 150_000, "status" to 0, "filePath" to "")
        }
    }

    // ---- favourites, reservations, history ----
    fun colletVideo(r: Req, u: User): Int {
        val ids = r.ids("video_id").ifEmpty { fail(400, "Falta la serie") }
        val status = r.int("status", 0)
        if (status != 1 && status != 2) fail(400, "Estado no válido")
        var last = 0
        for (id in ids) {
            val s = seriesOf(id)
            if (status == 1 && u.collects.add(s.id)) s.collectCnt++
            if (status == 2 && u.collects.remove(s.id)) s.collectCnt = (s.collectCnt - 1).coerceAtLeast(0)
            last = if (s.id in u.collects) 1 else 2
        }
        return last
    }
    fun subscribe(r: Req, u: User): Int {
        val ids = r.ids("video_id").ifEmpty { fail(400, "Falta la serie") }
        val status = r.int("status", 0)
        if (status != 1 && status != 2) fail(400, "Estado no válido")
        for (id in ids) { seriesOf(id); if (status == 1) u.subscribes.add(id) else u.subscribes.remove(id) }
        return if (ids.last() in u.subscribes) 1 else 0
    }
    fun collectList(r: Req, u: User) =
        u.collects.reversed().map { seriesOf(it) }.byName(r.str("video_name")).page(r).map { seriesView(it, u) }
    fun subscribeList(r: Req, u: User) =
        u.subscribes.reversed().map { seriesOf(it) }.byName(r.str("video_name")).page(r).map { seriesView(it, u) }
    fun lookList(r: Req, u: User) = u.history.entries.sortedByDescending { it.value.time }
        .map { seriesOf(it.key) }.page(r).map { seriesView(it, u) }
    fun delLookRecord(r: Req, u: User): Boolean {
        r.ids("video_id").forEach { u.history.remove(it) }
        return true
    }

    // ---- playback ----
    fun userPlay(r: Req, u: User): Boolean {
        val e = episode(r.long("video_child_id"))
        val s = seriesOf(e.seriesId)
        val pos = r.str("duration").toDoubleOrNull()?.coerceAtLeast(0.0) ?: 0.0
        val h = u.history.getOrPut(s.id) { History(e.num, 0.0, now(), e.num) }
        h.episode = e.num; h.position = pos; h.time = now(); h.maxEpisode = maxOf(h.maxEpisode, e.num)
        if (u.played.add(e.id)) s.playCnt++
        if (!isLocked(u, e)) {
            // watch time grows by the progress since the last report; jumps (seeks, resumes) count as nothing
            val delta = pos - (u.lastPos[e.id] ?: 0.0)
            if (delta > 0 && delta <= 30 && pos <= e.duration + 5) { u.watchToday += delta; u.watchTotal += delta }
        }
        // the "watch series" task (type 15) has no completion report from the app: watching completes it
        val watchTask = taskSeed().objs("every_day").firstOrNull { it.int("type") == 15 }
        if (watchTask != null && u.watchToday > 0.0 && u.tasksToday.add(watchTask.int("id")))
            addGold(u, watchTask.int("gold_num"), "Tarea: ${watchTask.str("task_name")}")
        u.lastPos[e.id] = pos
        return true
    }
    fun playFinish(r: Req, u: User): Boolean {
        val e = episode(r.long("video_child_id"))
        u.finished.add(e.id)
        u.lastPos.remove(e.id)
        return true
    }
    fun playCheck(r: Req, u: User): Int {
        val e = episode(r.long("video_child_id"))
        if (!isLocked(u, e)) return 0
        if (u.gold < e.goldCoin) return 1
        u.unlocked.add(e.id)
        addGold(u, -e.goldCoin, "Desbloqueo del episodio ${e.num}", e)
        log("user_id=${u.id} unlocked ${e.markNo} ep ${e.num} for ${e.goldCoin} coins")
        return 30
    }
    fun taskToken(r: Req, u: User): String {
        val e = episode(r.long("video_child_id") ?: r.long("id"))
        return hex(16).also { u.adTokens[e.id] = it }
    }
    fun adResult(r: Req, u: User): Boolean {
        val e = episode(r.long("video_child_id"))
        val t = r.str("token")
        if (t.isEmpty() || u.adTokens[e.id] != t) fail(400, "Token de anuncio no válido")
        u.adTokens.remove(e.id)
        if (u.adUnlocksToday >= config.int("pay_video_ad_cnt")) fail(400, "Ha alcanzado el límite de anuncios de hoy")
        u.adUnlocksToday++
        u.unlocked.add(e.id)
        log("user_id=${u.id} unlocked ${e.markNo} ep ${e.num} by ad")
        return true
    }

    // ---- shop, content ----
    fun rechargeList(): Map<String, Any?> {
        val rc = seed.getAsJsonObject("recharge")
        fun money(d: Double) = "%.2f".format(java.util.Locale.ROOT, d)
        fun item(o: JsonObject) = linkedMapOf<String, Any?>(
            "id" to o.int("id"), "type" to o.int("type"), "product_type" to o.int("product_type"),
            "productId" to o.str("productId"), "amount" to o.dbl("amount"), "amount_show" to money(o.dbl("amount")),
            "origin_amount" to o.dbl("origin_amount"), "origin_amount_show" to money(o.dbl("origin_amount")),
            "discount_amount" to (o.dbl("origin_amount") - o.dbl("amount")).let { Math.round(it * 100) / 100.0 },
            "card_name" to o.str("card_name"), "gold_coin" to o.int("gold_coin"), "extra_gold" to o.int("extra_gold"),
            "gold_desc" to o.str("gold_desc"), "integral" to o.int("integral"), "is_popup" to o.int("is_popup"))
        return linkedMapOf("member" to rc.objs("member").map(::item), "gold" to rc.objs("gold").map(::item))
    }
    fun benefits() = seed.objs("benefits").map {
        linkedMapOf("id" to it.int("id"), "benefits_icon" to it.str("benefits_icon"),
            "benefits_sort" to it.int("benefits_sort"), "content" to it.str("content"))
    }
    fun agreement(r: Req): String {
        val type = r.long("type")?.toString() ?: fail(400, "Falta el tipo")
        return seed.getAsJsonObject("agreements").str(type, "").ifEmpty { fail(404, "Contenido no encontrado") }
    }
    fun questionList() = seed.objs("questions").map {
        linkedMapOf("id" to it.int("id"), "question_name" to it.str("question_name"), "answer_desc" to it.str("answer_desc"))
    }
    fun questionCate() = seed.objs("question_cates").map { linkedMapOf("id" to it.int("id"), "name" to it.str("name")) }
    fun complaint(r: Req, u: User): Boolean {
        val content = r.str("content").trim().ifEmpty { fail(400, "Describa el problema, por favor") }
        complaints.add(linkedMapOf("user_id" to u.id, "content" to content, "pic_url" to r.str("pic_url"),
            "cate_ids" to r.str("cate_ids"), "contact_info" to r.str("contact_info"), "time" to now()))
        log("complaint from user_id=${u.id}: $content")
        return true
    }
    fun eventReport(r: Req, u: User): Int {
        val type = r.str("event_type").trim().ifEmpty { fail(400, "Falta el tipo de evento") }
        events.add(linkedMapOf("user_id" to u.id, "event_type" to type, "time" to now()))
        log("event $type from user_id=${u.id}")
        return 1
    }

    // ---- wallet ----
    private fun income(r: Req, key: String) = r.int(key, 1) != 2
    fun goldRecord(r: Req, u: User) = u.goldRecords.filter { (it.amount >= 0) == income(r, "is_income") }.page(r).map {
        linkedMapOf("id" to it.id, "gold_coin" to Math.abs(it.amount), "type" to it.type, "extra_id" to it.extraId,
            "extend_id" to it.extendId, "add_time" to it.time, "video_name" to it.videoName, "video_pic" to it.videoPic)
    }
    fun integralRecord(r: Req, u: User) = u.integralRecords.filter { (it.amount >= 0) == income(r, "is_income") }.page(r).map {
        linkedMapOf("id" to it.id, "integral" to Math.abs(it.amount), "type" to it.type, "add_time" to it.time)
    }
    fun couponRecord(r: Req, u: User) = u.couponRecords.filter { it.int("is_use", 1) == r.int("is_use", 1) }.page(r)

    // ---- welfare ----
    private fun requireVip(u: User) { if (u.isMember != 1) fail(400, "¡Exclusivo para VIP!") }
    fun isIntegral(u: User) = if (u.integralClaimedToday) 1 else 0
    fun nItegral(u: User): Int {
        requireVip(u)
        if (u.integralClaimedToday) fail(400, "Ya reclamado hoy")
        u.integralClaimedToday = true
        return rand(20, 300).also { addIntegral(u, it, "Puntos diarios VIP") }
    }
    fun exchangeIntegral(r: Req, u: User): Boolean {
        requireVip(u)
        val num = r.int("num", 0).takeIf { it > 0 } ?: fail(400, "Cantidad no válida")
        val cost = num * config.str("integral_day", "100").toInt()
        if (u.integral < cost) fail(400, "No tiene suficientes puntos")
        addIntegral(u, -cost, "Canje por $num días VIP")
        u.memberDay += num
        u.validTime = maxOf(u.validTime, now()) + num * 86400L
        return true
    }
    fun hasLottery(u: User) = (config.int("lottery_cnt") - u.lotteryUsedToday).coerceAtLeast(0)
    fun signLottery(u: User): Int {
        if (hasLottery(u) <= 0) fail(400, "No le quedan intentos hoy")
        u.lotteryUsedToday++
        val prizes = seed.ints("lottery_prizes").ifEmpty { listOf(10) }
        return prizes[rnd.nextInt(prizes.size)].also { addGold(u, it, "Premio de la máquina de garra") }
    }

    /** Asking for the sign-in table is the daily check-in: today is signed (once) and its coins added. */
    fun signConfig(u: User): Map<String, Any?> {
        val days = seed.ints("sign_days")
        val today = LocalDate.now()
        val last = u.signDays.lastOrNull()
        if (last != today && days.isNotEmpty()) {
            if (last != today.minusDays(1) || u.signDays.size >= days.size) u.signDays.clear()
            u.signDays.add(today)
            addGold(u, days[u.signDays.size - 1], "Asistencia diaria (día ${u.signDays.size})")
        }
        val n = u.signDays.size
        return linkedMapOf("total" to n, "data" to days.mapIndexed { i, g ->
            linkedMapOf("id" to i + 1, "day" to i + 1, "gold_num" to g, "is_sign" to (if (i < n) 1 else 0),
                "is_today" to (if (i == n - 1) 1 else 0))
        })
    }

    private fun taskSeed() = seed.getAsJsonObject("tasks")
    private fun taskDone(u: User, t: JsonObject, once: Boolean) = if (once) t.int("id") in u.tasksOnce else t.int("id") in u.tasksToday
    fun taskList(u: User): Map<String, Any?> {
        fun view(t: JsonObject, once: Boolean) = linkedMapOf<String, Any?>(
            "id" to t.int("id"), "type" to t.int("type"), "task_name" to t.str("task_name"), "task_desc" to t.str("task_desc"),
            "task_pic" to "/media/tasks/${t.int("type")}.png", "task_sort" to t.int("task_sort"), "task_val" to 1,
            "task_valid" to 1, "gold_num" to t.int("gold_num"), "is_finish" to (if (taskDone(u, t, once)) 1 else 0),
            "jump_url" to t.str("jump_url"))
        return linkedMapOf("once" to taskSeed().objs("once").map { view(it, true) },
            "every_day" to taskSeed().objs("every_day").map { view(it, false) })
    }
    fun taskOver(r: Req, u: User): Int {
        val id = r.int("id", -1)
        val once = taskSeed().objs("once").firstOrNull { it.int("id") == id }
        val t = once ?: taskSeed().objs("every_day").firstOrNull { it.int("id") == id } ?: fail(404, "Tarea no encontrada")
        if (taskDone(u, t, once != null)) fail(400, "Tarea ya completada")
        when (t.int("type")) {
            11 -> if (u.account.isEmpty()) fail(400, "Inicie sesión primero")
            15 -> if (u.watchToday <= 0.0) fail(400, "Vea un episodio primero")
            17 -> fail(400, "Tarea no completada")
        }
        if (once != null) u.tasksOnce.add(id) else u.tasksToday.add(id)
        addGold(u, t.int("gold_num"), "Tarea: ${t.str("task_name")}")
        return id
    }

    private fun prizeSeed() = seed.objs("watch_prizes")
    fun userWatch(u: User): Map<String, Any?> = linkedMapOf(
        "total_time" to u.watchTotal.toLong(), "watch_time" to u.watchToday.toLong(),
        "list" to prizeSeed().map { p ->
            val s = series(p.str("mark_no"))
            linkedMapOf("id" to p.int("id"), "task_name" to p.str("task_name"), "gold_num" to p.int("gold_num"),
                "task_pic" to "/media/tasks/watch.png", "video_child_id" to s.episodes[(p.int("episode", 1) - 1).coerceIn(0, s.episodes.size - 1)].id,
                "watch_time" to p.int("watch_time"), "mark_no" to s.markNo,
                "is_finish" to (if (p.int("id") in u.watchPrizesToday) 1 else 0))
        })
    fun watchPrize(r: Req, u: User): Boolean {
        val p = prizeSeed().firstOrNull { it.int("id") == r.int("id", -1) } ?: fail(404, "Premio no encontrado")
        if (p.int("id") in u.watchPrizesToday) fail(400, "Premio ya reclamado")
        if (p.int("watch_time") * 60.0 > u.watchToday) fail(400, "Tiempo de visualización insuficiente")
        u.watchPrizesToday.add(p.int("id"))
        addGold(u, p.int("gold_num"), "Premio por ver ${p.int("watch_time")} minutos")
        return true
    }
}
