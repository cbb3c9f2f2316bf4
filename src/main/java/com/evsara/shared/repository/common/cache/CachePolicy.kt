/*
 * Each constant holds its lifetime in seconds: 60, 300 and 1,800, which duration() returns.
 */
package com.evsara.shared.repository.common.cache

/**
 * How long a cached value stays fresh, in seconds (DateHelper.getCurrentEpoch counts seconds).
 */
enum class CachePolicy(private val seconds: Long) {
    VERY_SHORT(60),
    SHORT(5 * 60),
    MEDIUM(30 * 60);

    fun duration(): Long = seconds
}
