/*
 * Keeps one value in memory with the time it was loaded. It hands that value back until the
 * CachePolicy period passes or a reload is forced, and otherwise runs the request and stores the
 * result.
 */
package com.evsara.shared.repository.common.cache

import com.evsara.shared.common.utils.DateHelper
import javax.inject.Inject

class CacheDataSource<T> @Inject constructor(
    private val dateUtils: DateHelper,
    private val period: CachePolicy = CachePolicy.SHORT,
) {
    private var cachedValue: T? = null
    private var lastLoadedAt = 0L

    fun getCachedValue(): T? = cachedValue

    fun clear() {
        cachedValue = null
        lastLoadedAt = 0L
    }

    suspend fun getData(requestData: suspend () -> T, reload: Boolean = false): T =
        getNullableData(requestData, reload) ?: error("The data can't be null")

    suspend fun getNullableData(
        requestData: suspend () -> T?,
        reload: Boolean = false,
    ): T? {
        val value = cachedValue
        val lastLoaded = lastLoadedAt
        // The cached value is used unless a reload is forced or it has expired.
        return if (value != null && !reload && dateUtils.getCurrentEpoch() - lastLoaded < period.duration()) {
            value
        } else {
            // A null result is stored too, but the check above needs a non-null value, so the next
            // call requests again.
            requestData().apply {
                cachedValue = this
                lastLoadedAt = dateUtils.getCurrentEpoch()
            }
        }
    }
}
