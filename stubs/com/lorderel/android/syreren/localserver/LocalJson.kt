// Stand-in for the app's backend, which can't be had here: the JSON, form, date, paging and
// picture helpers that the local server (LocalServer) builds its answers with.
package com.lorderel.android.syreren.localserver

import com.squareup.moshi.Moshi
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import okhttp3.HttpUrl

/** A JSON object as the server holds and sends it: field order is kept. */
typealias JsonObject = MutableMap<String, Any?>

/** An answer other than 2xx, sent with the body the app reads as ErrorResponse. */
class ApiError(
    val status: Int,
    message: String,
    val errorMessages: Map<String, List<String>>? = null,
) : RuntimeException(message)

internal object LocalJson {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    /** Parses JSON text; whole numbers come back as Long, others as Double. */
    fun parse(text: String): Any? = normalize(adapter.fromJson(text))

    @Suppress("UNCHECKED_CAST")
    fun parseObject(text: String): JsonObject =
        (try { parse(text) } catch (e: Exception) { null }) as? JsonObject
            ?: throw ApiError(400, "The request body is not a JSON object")

    fun write(value: Any?): String = adapter.toJson(value)

    /** A deep copy, so a handler can change what it sends without touching the data set. */
    fun copy(value: Any?): Any? = normalize(value)

    private fun normalize(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k.toString() to normalize(v) }
        is List<*> -> value.mapTo(ArrayList()) { normalize(it) }
        is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) value.toLong() else value
        else -> value
    }
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = linkedMapOf(*pairs)

internal fun Map<String, Any?>.str(key: String): String? = this[key]?.toString()

internal fun Map<String, Any?>.long(key: String): Long? = when (val v = this[key]) {
    is Number -> v.toLong()
    is String -> v.toDoubleOrNull()?.toLong()
    else -> null
}

internal fun Map<String, Any?>.int(key: String): Int? = long(key)?.toInt()

internal fun Map<String, Any?>.dbl(key: String): Double? = when (val v = this[key]) {
    is Number -> v.toDouble()
    is String -> v.toDoubleOrNull()
    else -> null
}

internal fun Map<String, Any?>.bool(key: String): Boolean? = when (val v = this[key]) {
    is Boolean -> v
    is String -> v.toBooleanStrictOrNull()
    else -> null
}

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.child(key: String): JsonObject? = this[key] as? JsonObject

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.objs(key: String): MutableList<JsonObject> =
    (this[key] as? MutableList<Any?>)?.filterIsInstance<Map<*, *>>()?.map { it as JsonObject }?.toMutableList() ?: mutableListOf()

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.longs(key: String): List<Long> =
    (this[key] as? List<Any?>)?.mapNotNull { (it as? Number)?.toLong() ?: it?.toString()?.toLongOrNull() } ?: emptyList()

/** Fields of an application/x-www-form-urlencoded body. */
internal fun parseForm(body: String): Map<String, String> =
    body.split('&').filter { it.isNotEmpty() }.associate { pair ->
        val name = pair.substringBefore('=')
        val value = pair.substringAfter('=', "")
        URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

/** Compares dotted versions by number ("5.18.2" < "5.20.0"); text after '-' is ignored. */
internal fun compareVersions(a: String, b: String): Int {
    val x = a.substringBefore('-').split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.substringBefore('-').split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}

/** The server's clock, in the +09:00 form the app parses (app.datetime StringToDate). */
object LocalClock {
    private val OFFSET = ZoneOffset.ofHours(9)
    private val FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx")

    /** Tests may set a fixed time; null means the machine's clock. */
    @Volatile var fixedNow: OffsetDateTime? = null

    fun now(): OffsetDateTime = fixedNow ?: OffsetDateTime.now(OFFSET)

    fun today(): LocalDate = now().toLocalDate()

    fun stamp(time: OffsetDateTime = now()): String = FORMAT.format(time.withOffsetSameInstant(OFFSET))

    fun parse(text: String?): OffsetDateTime? =
        text?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }

    /** A time the app sends ("2024-04-02 19:00:00", the server's local time, or with an offset) as the server keeps it. */
    fun stampOf(text: String): String = parse(text)?.let { stamp(it) }
        ?: runCatching { stamp(java.time.LocalDateTime.parse(text.replace(' ', 'T')).atOffset(OFFSET)) }.getOrDefault(text)

    /** True when start <= now and (end is null or now < end). */
    fun isShowing(start: String?, end: String?): Boolean {
        val now = now()
        val from = parse(start)
        val to = parse(end)
        return (from == null || !now.isBefore(from)) && (to == null || now.isBefore(to))
    }
}

/**
 * The photo geometries a request asks for, as `geometries[model][]=300x200c` query parameters
 * (see KinuPhotoGeometryParameter), and the photo_urls objects built from them.
 */
class Geometries internal constructor(private val byModel: Map<String, List<String>>, private val baseUrl: String) {

    /** photo_urls for one picture: one URL per asked geometry, or just "m" when none was asked. */
    fun photoUrls(model: String, id: Long): JsonObject {
        val asked = byModel[model].orEmpty().ifEmpty { listOf("m") }
        return asked.associateTo(LinkedHashMap<String, Any?>()) { geometry -> geometry to photoUrl(baseUrl, model, geometry, id) }
    }

    companion object {
        fun of(url: HttpUrl, baseUrl: String): Geometries = Geometries(
            url.queryParameterNames.filter { it.startsWith("geometries[") }.associate { name ->
                name.removePrefix("geometries[").substringBefore(']') to
                    url.queryParameterValues(name).filterNotNull().flatMap { it.split(',') }.filter { it.isNotBlank() }
            },
            baseUrl,
        )

        /**
         * /photos/{model}/{geometry}/{id}.png: PhotoUrls reads the model from the second path
         * segment and the id from the fourth, so a model with a '/' is sent encoded.
         */
        fun photoUrl(baseUrl: String, model: String, geometry: String, id: Long): String =
            baseUrl + "photos/" + URLEncoder.encode(model, "UTF-8") + "/" + geometry + "/" + id + ".png"
    }
}

/** Cuts a page out of a list and builds the pagination object the app reads (Pagination). */
internal fun <T> paginate(items: List<T>, page: Int?, perPage: Int?): Pair<List<T>, JsonObject> {
    val per = (perPage ?: 10).coerceIn(1, 100)
    val current = (page ?: 1).coerceAtLeast(1)
    val totalPages = (items.size + per - 1) / per
    val slice = items.drop((current - 1) * per).take(per)
    return slice to obj(
        "total_count" to items.size,
        "per_page" to per,
        "total_pages" to totalPages,
        "current_page" to current,
        "next_page" to if (current < totalPages) current + 1 else null,
        "prev_page" to if (current > 1) current - 1 else null,
        "is_first_page" to (current == 1),
        "is_last_page" to (current >= totalPages),
        "is_out_of_range" to (current > totalPages && items.isNotEmpty()),
    )
}

/** The "sub" claim of a JSON Web Token (Sign in with Apple sends one), or null. */
internal fun jwtSubject(token: String): String? {
    val parts = token.split('.')
    if (parts.size != 3) return null
    return runCatching {
        val payload = String(Base64.getUrlDecoder().decode(parts[1].trimEnd('=')), Charsets.UTF_8)
        (LocalJson.parse(payload) as? Map<*, *>)?.get("sub")?.toString()
    }.getOrNull()
}

/** A plain one-colour PNG of the given size, for the photo URLs the server hands out. */
internal fun solidPng(width: Int, height: Int, rgb: Int): ByteArray {
    val row = ByteArray(1 + width * 3)
    for (x in 0 until width) {
        row[1 + x * 3] = (rgb shr 16).toByte()
        row[2 + x * 3] = (rgb shr 8).toByte()
        row[3 + x * 3] = rgb.toByte()
    }
    val pixels = ByteArrayOutputStream()
    DeflaterOutputStream(pixels).use { out -> repeat(height) { out.write(row) } }
    val header = ByteBuffer.allocate(13).putInt(width).putInt(height)
        .put(8).put(2).put(0).put(0).put(0).array()
    val png = ByteArrayOutputStream()
    png.write(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
    for ((type, data) in listOf("IHDR" to header, "IDAT" to pixels.toByteArray(), "IEND" to ByteArray(0))) {
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        val crc = CRC32().apply { update(typeBytes); update(data) }
        png.write(ByteBuffer.allocate(4).putInt(data.size).array())
        png.write(typeBytes)
        png.write(data)
        png.write(ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
    }
    return png.toByteArray()
}
