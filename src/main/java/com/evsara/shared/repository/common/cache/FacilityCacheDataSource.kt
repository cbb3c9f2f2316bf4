/*
 * Keeps one cache entry per host entity, keyed by the id the context provider reports as selected
 * at the moment of each call. Loads go through getOrCreateEntry, which makes an entry the first
 * time an id is used; the read methods only report what entries already hold and load nothing.
 */
package com.evsara.shared.repository.common.cache

import com.evsara.shared.common.utils.DateHelper
import host.HostEntityContextProvider

class FacilityCacheDataSource<T> constructor(
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val dateUtils: DateHelper,
    private val cachePeriod: CachePolicy
) {
    // One cache entry per host entity id
    private val cache: MutableMap<Int, CacheDataSource<T>> = mutableMapOf()

    private fun getOrCreateEntry(): CacheDataSource<T> =
        cache[hostEntityContextProvider.getSelectedId()]
            ?: CacheDataSource<T>(dateUtils, cachePeriod).also {
                cache[hostEntityContextProvider.getSelectedId()] = it
            }

    fun clearCache() = cache.clear()

    /**
     * Maps every entry to its cached value and then looks up id, so an id with no entry also gives
     * null.
     */
    fun getCachedData(id : Int): T? =
        cache.mapValues { (_, value) -> value.getCachedValue() }[id]

    fun getAllCachedData(): Map<Int, T?> =
        cache.mapValues { (_, value) -> value.getCachedValue() }

    /**
     * The lambda reads the selected id again when the request runs, not when the entry was picked.
     */
    suspend fun getData(requestData: suspend (Int) -> T, reload: Boolean = false): T =
        getOrCreateEntry().getData({ requestData.invoke(hostEntityContextProvider.getSelectedId()) }, reload)

    suspend fun getNullableData(requestData: suspend (Int) -> T?, reload: Boolean = false): T? =
        getOrCreateEntry().getNullableData({ requestData.invoke(hostEntityContextProvider.getSelectedId()) }, reload)
}
