/*
 * Supplies a course's tee boxes from the scoring API, cached under CachePolicy.SHORT by a plain
 * Int key rather than a request DTO.
 */
package com.evsara.shared.repository.scoring.cache

import scoring.ScoringApi
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.scoring.dto.GetTeeBoxesRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.TeeBoxesDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CachePolicy
import com.evsara.shared.repository.common.cache.CacheDataSourcesByKey
import javax.inject.Inject

class TeeBoxesDataSource @Inject constructor(
    private val scoringService: ScoringApi,
    dateUtils: DateHelper,
) : CacheDataSourcesByKey<Int, TeeBoxesDto>(dateUtils, CachePolicy.SHORT) {

    override suspend fun requestData(key: Int): TeeBoxesDto {
        // The Int key is wrapped in a new request DTO on each call, so the cache key and the
        // request body remain separate types.
        val dto = GetTeeBoxesRequestDto(key)
        val response = scoringService.getTeeBoxes(dto)
        return response.process()
    }

}
