/*
 * Serves the GarteRixConfig by reading the "spin_and_win" Remote Config string, parsing it into a
 * GarteRixConfigDto and mapping it, all on the IO dispatcher.
 */
package com.evsara.shared.repository.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.repository.config.dto.GarteRixConfigDto
import javax.inject.Inject
import kotlinx.coroutines.withContext
import garterix.mappers.toGarteRixConfig
import dramerex.GarteRixConfig

class RemoteConfigRepositoryImplementation @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    private val serializerUtils: JsonConverter,
    private val dispatcherProvider: DispatcherProvider
) : GarteRixConfigRepository{

    init {
        // The returned task is not awaited, so early reads may still see previously active or
        // default values.
        remoteConfig.fetchAndActivate()
    }

    override suspend fun getGarteRixConfig(): GarteRixConfig? {
        return withContext(dispatcherProvider.io) {
            val garteRixResponse = remoteConfig.getString("spin_and_win")
            val garteRixDto = serializerUtils.fromJson(garteRixResponse, GarteRixConfigDto::class.java)
            // A null DTO or a null mapping result throws rather than returning null.
            garteRixDto?.toGarteRixConfig() ?: throw IllegalStateException("Unable to fetch spin and win data")
        }
    }
}
