/*
 * Converts between org.json trees and plain Kotlin lists and maps, recursing through nested values
 * in both directions. Both private helpers do the per-value dispatch that the public extensions
 * rely on.
 */
package app.json

import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

/*
 * Conversions between [JSONArray]/[JSONObject] and Kotlin collections
 * (`List<T>` or `Map<String, T>` using plain Kotlin types `String`, `Number`, `Boolean`, etc.).
 */

private fun Any?.toPlainValue(): Any? = when (this) {
    is JSONObject -> toPlainMap()
    is JSONArray -> toPlainList()
    is BigDecimal -> toDouble()
    // JSONObject.NULL is a sentinel object matched by equality, so JSON nulls come out as Kotlin
    // null.
    JSONObject.NULL -> null
    else -> this
}

/**
 * Maps and lists recurse into JSON containers; any other value is handed to put unchanged.
 */
private fun Any?.toJsonValue(): Any? = when (this) {
    is Map<*, *> -> toJsonObject()
    is List<*> -> toJsonArray()
    else -> this
}

/**
 * A null list gives null; elements keep their order.
 */
fun List<*>?.toJsonArray(): JSONArray? = this?.let { list ->
    JSONArray().apply {
        list.forEach { put(it.toJsonValue()) }
    }
}

// Entries whose key is not a String are skipped.
fun Map<*, *>?.toJsonObject(): JSONObject? = this?.let { map ->
    JSONObject().apply {
        map.entries.forEach { (key, value) ->
            (key as? String)
                ?.let { put(it, value.toJsonValue()) }
        }
    }
}

/**
 * Walks indexes 0 until length, e.g. [1,{"a":2.5}] becomes [1, {a=2.5}], with BigDecimal values
 * turned into Double.
 */
fun JSONArray.toPlainList(): List<Any?> =
    (0 until length()).map { get(it).toPlainValue() }

fun JSONObject.toPlainMap(): Map<String, Any?> =
    keys().asSequence().associateWith { key -> get(key).toPlainValue() }

/**
 * Values that are not objects become empty maps, e.g. {"a":{"x":1},"b":2} gives {a={x=1}, b={}}.
 */
fun JSONObject.toNestedMap(): Map<String, Map<String, Any?>> =
    keys().asSequence().associateWith {
        when (val value = get(it)) {
            is JSONObject -> value.toPlainMap()
            else -> emptyMap()
        }
    }
