/*
 * Provides two singleton caches built from the same DateHelper but with different expiry policies.
 * Dagger tells them apart by their generic element type, FacilityDto or Weather, rather than by
 * qualifiers.
 */
package app.di.repository

import dagger.hilt.components.SingletonComponent
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.facility.dto.FacilityDto
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.cache.CachePolicy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import facility.Weather
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CacheModule {

    @Provides
    @Singleton
    fun provideFacilityCache(
        dateUtils: DateHelper
    ): CacheDataSource<FacilityDto> {
        // Because this is @Singleton, every consumer of CacheDataSource<FacilityDto> shares one
        // instance, so an entry written by one is read by all.
        return CacheDataSource<FacilityDto>(
            dateUtils = dateUtils, period = CachePolicy.MEDIUM
        )
    }

    @Provides
    @Singleton
    fun provideShortLivedCache(
        dateUtils: DateHelper
    ): CacheDataSource<Weather> {
        // Weather entries use the SHORT policy, so they go stale sooner than FacilityDto.
        return CacheDataSource<Weather>(
            dateUtils = dateUtils, period = CachePolicy.SHORT
        )
    }
}
