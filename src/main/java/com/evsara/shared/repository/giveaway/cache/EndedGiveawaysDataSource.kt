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
 * EndedGiveawaysDataSource is a data source that provides access to the ended giveaways.
 *
 * @property giveawayService The GiveawayService interface.
 * @param dateUtils The DateHelper interface.
 */
class EndedGiveawaysDataSource @Inject constructor(
    private val giveawayService: GiveawayService,
    dateUtils: DateHelper
) : CacheDataSourcesByKey<GetGiveawaysRequestDto, GiveawaysDto>(
    dateUtils,
    policy = CachePolicy.SHORT
) {
    /**
     * Calls `listGiveaways`, not the `getGiveaways` used for active giveaways. The two sources
     * share key and result types, so swapping the call would go unnoticed by the compiler.
     */
    override suspend fun requestData(key: GetGiveawaysRequestDto): GiveawaysDto {
        return giveawayService.listGiveaways(key).process()
    }
}
