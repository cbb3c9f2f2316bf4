/*
 * Declares conversions between JSON text and objects, lists and maps. Each method takes the
 * runtime classes needed to build the generic type.
 */
package com.evsara.shared.common.utils

interface JsonConverter {
    fun <T> fromJson(json: String, clazz: Class<T>): T?

    fun <T> fromJsonList(json: String, clazz: Class<T>): List<T>

    fun <T> toJsonList(src: List<T>?, clazz: Class<T>): String

    fun <T, U> fromJsonMap(
        json: String,
        keyClass: Class<T>,
        valueClass: Class<U>,
    ): Map<T, U>

    fun <T> toJson(src: T, clazz: Class<T>): String
}
