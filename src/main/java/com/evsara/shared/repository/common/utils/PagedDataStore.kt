/*
 * Declares storage of T items keyed by K, read whole or streamed as pages.
 */
package com.evsara.shared.repository.common.utils

import kotlinx.coroutines.flow.Flow

interface PagedDataStore<T, K> {
    suspend fun loadAll(): List<T>
    suspend fun hasItems(): Boolean
    suspend fun deleteByKey(key: K)
    suspend fun clearAll()

    suspend fun observePagedResults(): Flow<PagedResult<T>>
}
