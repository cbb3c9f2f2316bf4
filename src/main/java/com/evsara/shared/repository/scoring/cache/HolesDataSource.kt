/*
 * Supplies hole data for one course and tee box from the scoring API, cached through
 * CacheDataSourcesByKey under CachePolicy.SHORT; HolesResource reaches it through the base class's
 * getData.
 */
package com.evsara.shared.repository.scoring.cache

import scoring.ScoringApi
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.scoring.dto.GetHolesRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.HolesDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CachePolicy
import com.evsara.shared.repository.common.cache.CacheDataSourcesByKey
import javax.inject.Inject

class HolesDataSource @Inject constructor(
    private val scoringService: ScoringApi,
    dateUtils: DateHelper
) : CacheDataSourcesByKey<GetHolesRequestDto, HolesDto>(dateUtils, CachePolicy.SHORT) {

    /**
     * The cache is keyed by the whole request DTO, so cache hits depend on that type's equality.
     */
    override suspend fun requestData(key: GetHolesRequestDto): HolesDto {

        val response = scoringService.getHoles(key)
        return response.process()
    }

}
