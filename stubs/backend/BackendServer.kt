// A stand-in of the facility backend for local runs and tests: the HTTP server, routing, sessions and JSON.
// One command: main(args) serves 127.0.0.1 on port args[0] (default 8080); the handlers live in the area files beside it.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

typealias J = MutableMap<String, Any?>
typealias H = Call.() -> Any?

/** An error answered as HTTP [status] with {"Error":{"Number","Description"}}. */
class Fail(val number: Int, message: String, val status: Int = 400) : Exception(message)

private val json = Moshi.Builder().build().adapter(Any::class.java)
val MINUTE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

fun parse(text: String): Any? = norm(json.fromJson(text))
fun toJson(value: Any?): String = json.toJson(value)
fun obj(vararg pairs: Pair<String, Any?>): J = linkedMapOf(*pairs)
fun log(message: String) = println("[backend] $message")
/** The facility's zone (its IANATimeZone, set with the state): the app reads the times stamped with [now] as its local time. */
lateinit var facilityZone: ZoneId
fun now(): String = LocalDateTime.now(facilityZone).format(MINUTE)
/** The facility's day, which the times stamped with [now] fall on. */
fun today(): LocalDate = LocalDate.now(facilityZone)

/** Mutable maps and lists, whole numbers as Int, so state can be edited and written back as the DTOs expect. */
fun norm(v: Any?): Any? = when (v) {
    is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, x) -> k.toString() to norm(x) }
    is List<*> -> v.mapTo(ArrayList()) { norm(it) }
    is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 1e9) v.toInt() else v
    else -> v
}

fun J.s(k: String): String? = this[k]?.toString()?.takeIf { it.isNotBlank() }
fun J.i(k: String): Int? = (this[k] as? Number)?.toInt() ?: s(k)?.toIntOrNull()
fun J.d(k: String): Double = (this[k] as? Number)?.toDouble() ?: s(k)?.toDoubleOrNull() ?: 0.0
fun J.b(k: String): Boolean = this[k] == true
@Suppress("UNCHECKED_CAST") fun J.m(k: String): J = this.getOrPut(k) { obj() } as J
@Suppress("UNCHECKED_CAST") fun J.l(k: String): MutableList<J> = this.getOrPut(k) { ArrayList<J>() } as MutableList<J>
@Suppress("UNCHECKED_CAST") fun <T> J.list(k: String): MutableList<T> = this.getOrPut(k) { ArrayList<T>() } as MutableList<T>
infix fun J.and(o: Map<String, Any?>): J = apply { putAll(o) }
fun J.pick(vararg keys: String): J = keys.filter { containsKey(it) }.associateWithTo(obj()) { this[it] }

/** One request: the body, the signed-in customer (if any) and the state. */
class Call(val db: Db, val b: J, val who: J?) {
    val me: J get() = who ?: throw Fail(35, "Session expired")
    fun int(k: String): Int = b.i(k) ?: throw Fail(1, "$k is required")
    fun str(k: String): String = b.s(k) ?: throw Fail(1, "$k is required")
}

/** The in-memory state, seeded from seed.json. */
class Db(val seed: J, val baseUrl: String) {
    val facility = seed.m("Facility")
    val customers = seed.l("Customers")
    init { facilityZone = ZoneId.of(facility.s("IANATimeZone")) }
    val sessions = HashMap<String, Pair<J, Long>>()
    val codes = HashMap<String, String>()
    val tokens = HashMap<String, Boolean>()
    val payment = seed.m("Payment").also { it.m("Metadata")["endpoint_POST_Url"] = baseUrl + "tokens/cc" }
    private var lastId = 1000
    fun id() = ++lastId

    fun session(b: J): J? {
        val t = System.currentTimeMillis()
        sessions.values.removeIf { it.second < t }
        return listOf("CustomerID", "AuthentificationToken", "DeviceId").firstNotNullOfOrNull { b.s(it)?.let(sessions::get)?.first }
    }

    fun signIn(c: J): J {
        val token = UUID.randomUUID().toString()
        // Without SessionMinutes in the seed, a session lasts 10080 minutes (seven days), counted
        // in milliseconds from sign-in.
        sessions[token] = c to System.currentTimeMillis() + (seed.i("SessionMinutes") ?: 10080) * 60_000L
        log("session for ${c["EmailAddress"]}: $token")
        return obj("CustomerGuid" to c["CustomerGuid"], "AuthentificationToken" to token)
    }

    /** Emails [email] a new code: written to the log. */
    fun sendCode(email: String, what: String): String =
        (1000..9999).random().toString().also { codes[email.lowercase()] = it; log("email to $email: $what $it") }

    fun checkCode(email: String?, code: String?) {
        if (code == null || codes[email?.lowercase()] != code) throw Fail(1, "The code is not valid")
    }
}

class BackendServer(port: Int = 0, seed: File = File("stubs/backend/seed.json")) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val baseUrl = "http://127.0.0.1:${server.address.port}/"

    @Suppress("UNCHECKED_CAST")
    val db = Db(parse(seed.readText()) as J, baseUrl)
    private val routes = listOf(accountRoutes, bookingRoutes, walletRoutes, socialRoutes, scoringRoutes)
        .flatMap { it.entries }.associate { it.key.lowercase() to it.value }
    private val path = Regex("/mobileapi/facility/\\d+/\\d+/\\d+/[\\d.]+/[^/]+/([^/]+)/([^/]+)/?")
    private val open = Regex("facility/get(facilityinfo|weather)|version/getversioninfo|customer/(registerdevice|" +
        "getloginaction|login.*|createaccount.*|validatecode|resetpassword.*|updatecustomerpasswordfromreset)")

    init {
        server.createContext("/") { ex -> ex.use { handle(it) } }
    }

    fun start() = apply { server.start(); log("listening on $baseUrl") }
    fun stop() = server.stop(0)

    @Suppress("UNCHECKED_CAST")
    private fun handle(ex: HttpExchange) {
        val (status, body) = try {
            val text = ex.requestBody.readBytes().decodeToString()
            val b = (if (text.isBlank()) null else parse(text)) as? J ?: obj()
            val p = ex.requestURI.path
            // Both branches run inside synchronized(db), so requests are answered one at a time. A
            // thread holding db from outside, as MidaZoRepositoryTest does, stalls them all.
            if (p.trimEnd('/').equals("/tokens/cc", true)) synchronized(db) { tokenize(db, b, ex.requestHeaders) }
            else {
                val m = path.matchEntire(p)
                val key = m?.let { "${it.groupValues[1]}/${it.groupValues[2]}".lowercase() }
                // Only POST reaches a handler. Any other method, and any path outside the mobile
                // API pattern, gets a 404 error body.
                val h = routes[key]?.takeIf { ex.requestMethod == "POST" } ?: throw Fail(404, "No endpoint ${ex.requestMethod} $p", 404)
                synchronized(db) {
                    val who = db.session(b)
                    if (who == null && !open.matches(key!!)) throw Fail(35, "Session expired")
                    200 to (Call(db, b, who).h() ?: obj())
                }
            }
        } catch (f: Fail) {
            f.status to obj("Error" to obj("Number" to f.number, "Description" to f.message))
        } catch (e: Exception) {
            e.printStackTrace()
            500 to obj("Error" to obj("Number" to 500, "Description" to e.toString()))
        }
        val bytes = toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}

fun main(args: Array<String>) {
    BackendServer(args.getOrNull(0)?.toInt() ?: 8080, File(args.getOrNull(1) ?: "stubs/backend/seed.json")).start()
    Thread.currentThread().join()
}
