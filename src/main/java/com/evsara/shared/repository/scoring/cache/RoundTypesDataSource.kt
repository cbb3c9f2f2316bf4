/*
 * Supplies a course's round types from the scoring API, cached per GetRoundTypesRequestDto under
 * CachePolicy.SHORT; RoundTypesResource reaches it through getData.
 */
package com.evsara.shared.repository.scoring.cache

import scoring.ScoringApi
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.scoring.dto.GetRoundTypesRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.RoundTypesDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CachePolicy
import com.evsara.shared.repository.common.cache.CacheDataSourcesByKey
import javax.inject.Inject

class RoundTypesDataSource @Inject constructor(
    private val scoringService: ScoringApi,
    dateUtils: DateHelper
) : CacheDataSourcesByKey<GetRoundTypesRequestDto, RoundTypesDto>(dateUtils, CachePolicy.SHORT) {

   /**
    * The cache key itself is sent as the API request, and the raw response goes through process(),
    * whose result is returned as the DTO.
    */
   override suspend fun requestData(key: GetRoundTypesRequestDto): RoundTypesDto {

        val response = scoringService.getRoundTypes(key)
        return response.process()
    }

}
