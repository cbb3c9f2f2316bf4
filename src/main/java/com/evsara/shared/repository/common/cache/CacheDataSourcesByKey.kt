/*
 * Holds a separate CacheDataSource for each key, all with one clock and policy, while subclasses
 * load each key's value through requestData.
 */
package com.evsara.shared.repository.common.cache

import com.evsara.shared.common.utils.DateHelper

abstract class CacheDataSourcesByKey<Key, Type>(
    private val dateUtils: DateHelper,
    private val policy: CachePolicy,
) {
    private val caches = mutableMapOf<Key, CacheDataSource<Type>>()

    fun clear() = caches.clear()

    @Suppress("UNCHECKED_CAST")
    fun getValues(): Map<Key, Type> =
        caches.mapValues {
            it.value.getCachedValue() as Type
        }

    suspend fun getData(key: Key, forceReload: Boolean = false): Type =
        caches.getOrPut(key) {
            CacheDataSource(dateUtils, policy)
        }.getData(
            requestData = { requestData(key) },
            reload = forceReload
        )

    protected abstract suspend fun requestData(key: Key): Type
}
