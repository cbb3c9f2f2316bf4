package com.evsara.shared.repository.giveaway.cache

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.giveaway.dto.GetGiveawayEntriesRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayEntriesDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSourcesByKey
import com.evsara.shared.repository.common.cache.CachePolicy
import giveaway3.GiveawayService
import javax.inject.Inject

/**
 * GiveawayEntryOptionsDataSource is a data source that provides access to the entry options of a giveaway.
 *
 * @property giveawayService The GiveawayService interface.
 * @param dateUtils The DateHelper interface.
 */
class GiveawayEntryOptionsDataSource @Inject constructor(
    private val giveawayService: GiveawayService,
    dateUtils: DateHelper
) : CacheDataSourcesByKey<Int, GiveawayEntriesDto>(
    dateUtils,
    policy = CachePolicy.SHORT
) {

    /**
     * Entry options are cached per giveaway id under the short policy. Options changed on the
     * server may stay stale until the entry expires, unless the repository caller passes `fetch`.
     */
    override suspend fun requestData(key: Int): GiveawayEntriesDto {
        return giveawayService.getGiveawayEntries(GetGiveawayEntriesRequestDto(key)).process()
    }
}
