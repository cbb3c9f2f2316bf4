/*
 * Fetches MidaZo details from MidaZoService for a request DTO. CacheDataSourcesByKey uses that
 * request as the cache key under the VERY_SHORT policy, and this class supplies only requestData.
 */
package com.evsara.shared.repository.vellevex.cache

import app.midazo.api.MidaZoService
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.midazo.dto.GetMidaZoDetailsRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.MidaZoDetailsDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSourcesByKey
import com.evsara.shared.repository.common.cache.CachePolicy
import javax.inject.Inject

class MidaZoDetailsDataSource @Inject constructor(
    private val midaZoService: MidaZoService,
    dateUtils: DateHelper
) : CacheDataSourcesByKey<GetMidaZoDetailsRequestDto, MidaZoDetailsDto>(
    dateUtils,
    CachePolicy.VERY_SHORT
) {
    override suspend fun requestData(key: GetMidaZoDetailsRequestDto): MidaZoDetailsDto {
        // The cache key itself is passed as the service request, and process() turns the service
        // response into the returned DTO.
        val result = midaZoService.getMidaZoDetails(key).process()
        return result
    }
}
