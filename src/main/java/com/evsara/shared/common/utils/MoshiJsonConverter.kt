/*
 * Implements the JSON conversions with an injected Moshi instance. Every method catches failures,
 * logs them through Timber and returns an empty fallback instead of throwing: null, an empty list
 * or map, or an empty string. Blank input is treated like a failure that produces the fallback,
 * without calling an adapter. The list and map methods build parameterized types at runtime,
 * because generic type arguments are erased.
 */
package com.evsara.shared.common.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import timber.log.Timber

class MoshiJsonConverter @Inject constructor(
    private val moshi: Moshi,
) : JsonConverter {
    override fun <T> fromJson(
        json: String,
        clazz: Class<T>,
    ): T? =
        runCatching {
            // Blank text short-circuits to null, so the adapter never sees empty input.
            if (json.isNotBlank()) {
                moshi.adapter(clazz).fromJson(json)
            } else {
                null
            }
        }.getOrElse {
            Timber.e(it)
            null
        }

    override fun <T> fromJsonList(
        json: String,
        clazz: Class<T>,
    ): List<T> {
        return try {
            if (json.isBlank()) {
                emptyList()
            } else {
                // This builds List<clazz> for Moshi. Without it, the erased List type would not
                // tell the adapter how to decode the elements.
                val listType = Types.newParameterizedType(List::class.java, clazz)
                (moshi.adapter<List<T>>(listType).fromJson(json) ?: emptyList())
            }
        } catch (t: Throwable) {
            Timber.e(t)
            emptyList()
        }
    }

    override fun <T> toJsonList(
        src: List<T>?,
        clazz: Class<T>,
    ): String {
        return try {
            // A null list serialises to "", the same value returned on failure, so callers cannot
            // tell those cases apart.
            val json =
                if (src == null) {
                    ""
                } else {
                    val listType = Types.newParameterizedType(List::class.java, clazz)
                    val adapter = moshi.adapter<List<T>>(listType)
                    adapter.toJson(src)
                }
            json!!
        } catch (t: Throwable) {
            Timber.e(t)
            ""
        }
    }

    override fun <T, U> fromJsonMap(
        json: String,
        keyClass: Class<T>,
        valueClass: Class<U>,
    ): Map<T, U> {
        return try {
            if (json.isBlank()) {
                emptyMap()
            } else {
                // Builds Map<keyClass, valueClass> so Moshi can decode both keys and values. A
                // JSON null falls back to an empty map.
                val mapType = Types.newParameterizedType(Map::class.java, keyClass, valueClass)
                (moshi.adapter<Map<T, U>>(mapType).fromJson(json) ?: emptyMap())
            }
        } catch (t: Throwable) {
            Timber.e(t)
            emptyMap()
        }
    }

    override fun <T> toJson(
        src: T,
        clazz: Class<T>,
    ): String {
        return try {
            val adapter = moshi.adapter(clazz)
            val json = adapter.toJson(src)
            json!!
        } catch (t: Throwable) {
            Timber.e(t)
            ""
        }
    }
}
