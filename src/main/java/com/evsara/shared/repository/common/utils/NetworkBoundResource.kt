package com.evsara.shared.repository.common.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

abstract class NetworkBoundResource<RemoteType, LocalType, OutputType> {

    fun asFlow(
        shouldFetch: Boolean,
        forceReload: Boolean = shouldFetch
    ): Flow<OutputType> {
        return flow {
            val localData = loadLocal()
            // Stored data is emitted first; a mapping failure is logged and skipped so the remote
            // step below still runs.
            if (localData != null) {
                runCatching { mapLocalToOutput(localData) }
                    .onFailure { Timber.e(it) }
                    .getOrNull()
                    ?.let { emit(it) }
            }

            // A remote fetch always happens when nothing is stored, even if shouldFetch is false.
            if (shouldFetch || localData == null) {
                delay(300)
                // A failed fetch throws ResourceNotFoundException after any local value was
                // emitted, so collectors can receive one item and then this error.
                emit(proceed(forceReload) ?: throw ResourceNotFoundException())
            }
        }
    }

    suspend fun asOutput(
        shouldFetch: Boolean,
        forceReloadRemote: Boolean = shouldFetch,
        default: (() -> OutputType)? = null
    ): OutputType {
        val result = if (shouldFetch) proceed(forceReloadRemote) else {
            val localData = loadLocal()
            // With nothing stored, the remote fetch is always forced; if mapping stored data fails
            // or yields null, a non-forced fetch is tried instead.
            if (localData == null) proceed(true) else runCatching { mapLocalToOutput(localData) }
                .onFailure { Timber.e(it) }
                .getOrNull() ?: proceed(false)
        }

        // When neither local nor remote gives a value, default supplies one; without it,
        // ResourceNotFoundException is thrown.
        return result ?: (default ?: throw ResourceNotFoundException()).invoke()
    }

    private suspend fun proceed(forceReload: Boolean): OutputType? {
        // A null fetch returns null without saving, leaving stored data untouched.
        val remoteData = fetchRemote(forceReload) ?: return null
        val localData = mapRemoteToLocal(remoteData)
        saveCallResult(localData)
        return mapLocalToOutput(localData)
    }

    /**
     * Loads the locally stored data
     * @return LocalType or null if no local data exists
     */
    abstract suspend fun loadLocal(): LocalType?

    /**
     * Fetches data from a remote source
     * @return RemoteType or null if there is no remote data
     */
    abstract suspend fun fetchRemote(forceReload: Boolean): RemoteType?

    /**
     * Maps LocalType to OutputType. This is the final type that will be returned to the user.
     */
    abstract suspend fun mapLocalToOutput(data: LocalType): OutputType

    /**
     * Maps RemoteType to LocalType. This is used to save data fetched from the network locally
     */
    abstract suspend fun mapRemoteToLocal(data: RemoteType): LocalType

    /**
     * Saves data fetched from the network locally
     */
    abstract suspend fun saveCallResult(data: LocalType)
}
