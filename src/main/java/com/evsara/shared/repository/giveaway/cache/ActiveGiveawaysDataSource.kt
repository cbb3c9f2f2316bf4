package com.evsara.shared.repository.giveaway.cache

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawaysRequestDto
import com.evsara.shared.networkservice.common.models.dto.giveaways.GiveawaysDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSourcesByKey
import com.evsara.shared.repository.common.cache.CachePolicy
import giveaway3.GiveawayService
import javax.inject.Inject

/**
 * ActiveGiveawaysDataSource is a data source that provides access to the active giveaways.
 *
 * @property giveawayService The GiveawayService interface.
 * @param dateUtils The DateHelper interface.
 */
class ActiveGiveawaysDataSource @Inject constructor(
    private val giveawayService: GiveawayService,
    dateUtils: DateHelper
) : CacheDataSourcesByKey<GetGiveawaysRequestDto, GiveawaysDto>(
    dateUtils,
    policy = CachePolicy.SHORT
) {
    /**
     * The whole request DTO is the cache key, so two requests hit the same entry only if their
     * keys compare equal. A DTO without value equality would miss on every call.
     */
    override suspend fun requestData(key: GetGiveawaysRequestDto): GiveawaysDto {
        return giveawayService.getGiveaways(key).process()
    }
}
