/*
 * Loads one giveaway's details by integer id through GiveawayService and caches each result per id
 * under CachePolicy.VERY_SHORT, whereas the other giveaway data sources here use SHORT.
 */
package com.evsara.shared.repository.giveaway.cache

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawayDetailsRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayDetailsDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSourcesByKey
import com.evsara.shared.repository.common.cache.CachePolicy
import giveaway3.GiveawayService
import javax.inject.Inject

class GiveawayDetailsDataSource @Inject constructor(
    private val giveawayService: GiveawayService,
    dateUtils: DateHelper,
) : CacheDataSourcesByKey<Int, GiveawayDetailsDto>(
    dateUtils,
    policy = CachePolicy.VERY_SHORT
) {
    /**
     * Called with the cache key, it wraps the id in GetGiveawayDetailsRequestDto and passes the
     * service response through process() to get the DTO.
     */
    override suspend fun requestData(key: Int): GiveawayDetailsDto {
        return giveawayService.getGiveawayDetails(GetGiveawayDetailsRequestDto(key)).process()
    }
}
