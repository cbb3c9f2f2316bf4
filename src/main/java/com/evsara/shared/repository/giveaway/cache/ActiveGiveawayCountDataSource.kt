package com.evsara.shared.repository.giveaway.cache

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawayCountRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayCountDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSourcesByKey
import com.evsara.shared.repository.common.cache.CachePolicy
import giveaway3.GiveawayService
import javax.inject.Inject

/**
 * ActiveGiveawayCountDataSource is a data source that provides access to the number of active giveaways.
 *
 * @property giveawayService The GiveawayService interface.
 * @param dateUtils The DateHelper interface.
 */
class ActiveGiveawayCountDataSource @Inject constructor(
    private val giveawayService: GiveawayService,
    dateUtils: DateHelper
) : CacheDataSourcesByKey<String?, GiveawayCountDto>(
    dateUtils,
    policy = CachePolicy.SHORT
) {
    /**
     * The key may be null and is passed straight into the request DTO, so null is cached as its
     * own key. Entries use the short cache policy, so counts can lag the server by that window.
     */
    override suspend fun requestData(key: String?): GiveawayCountDto {
        val request = GetGiveawayCountRequestDto(key)
        return giveawayService.getGiveawayCount(request).process()
    }
}
