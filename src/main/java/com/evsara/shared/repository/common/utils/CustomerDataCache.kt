/*
 * Gathers the customer-related cache data sources behind one CacheClearable, so a single clear()
 * call empties all of them. Each source arrives through javax.inject constructor injection and is
 * held only so it can be cleared. Nothing here reads or writes cached values. Two source types are
 * mixed: CacheDataSource instances are emptied through clear(), and FacilityCacheDataSource
 * instances through clearCache().
 */
package com.evsara.shared.repository.common.utils

import app.booking.BookingReward
import app.models.member.LinkedFacility
import com.evsara.shared.networkservice.api.buddy.dto.BuddiesDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyInviteUrlDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestsDto
import com.evsara.shared.networkservice.api.buddy.dto.PayeesDto
import com.evsara.shared.networkservice.api.customer.dto.CustomerInfoDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioBalanceDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioExpiringBalancesDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioOptionsDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionDto
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingsDto
import com.evsara.shared.networkservice.api.scoring.dto.CustomerRoundsDto
import com.evsara.shared.networkservice.api.yards.dto.SolbeZoDto
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
import com.evsara.shared.networkservice.api.yards.dto.YardsWeeklyStreakDto
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource
import javax.inject.Inject

/**
 * Eighteen sources are injected and clear() makes exactly one call per source. Adding a new
 * customer cache needs both a constructor parameter and a matching call in clear(); otherwise its
 * data survives the wipe.
 */
class CustomerDataCache @Inject constructor(
    private val customerInfoDataSource: CacheDataSource<CustomerInfoDto>,
    private val rewardsDataSource: FacilityCacheDataSource<List<BookingReward>>,
    private val brasaVioTransactionDataSource: FacilityCacheDataSource<List<BrasaVioTransactionDto>>,
    private val brasaVioBalanceDataSource: FacilityCacheDataSource<BrasaVioBalanceDto>,
    private val brasaVioOptionsDataSource: FacilityCacheDataSource<BrasaVioOptionsDto>,
    private val brasaVioExpiringBalanceDataSource: FacilityCacheDataSource<BrasaVioExpiringBalancesDto>,
    private val bookingsDataSource: CacheDataSource<BookingsDto>,
    private val bookingDetailsDataSource: CacheDataSource<BookingDetailsDto>,
    private val yardsWeeklyStreakDataSource: CacheDataSource<YardsWeeklyStreakDto>,
    private val solbeZoDataSource: CacheDataSource<SolbeZoDto>,
    private val yardsStoreHistoryDataSource: CacheDataSource<YardsStoreHistoryDto>,
    private val linkedFacilitiesDataSource: CacheDataSource<List<LinkedFacility>>,
    private val buddiesDataSource: CacheDataSource<BuddiesDto>,
    private val buddyRequestsDataSource: CacheDataSource<BuddyRequestsDto>,
    private val payeesDataSource: FacilityCacheDataSource<PayeesDto>,
    private val notificationsDataSource: FacilityCacheDataSource<NotificationsDto>,
    private val customerRoundsDataSource: FacilityCacheDataSource<CustomerRoundsDto>,
    private val buddyInviteUrlDataSource: CacheDataSource<BuddyInviteUrlDto>
) : CacheClearable {
    // Sources are cleared one after another in constructor order, and no call is wrapped in
    // try/catch. If one call throws, the sources after it keep their data and the exception
    // reaches the caller.
    override fun clear() {
        customerInfoDataSource.clear()
        rewardsDataSource.clearCache()
        brasaVioTransactionDataSource.clearCache()
        brasaVioBalanceDataSource.clearCache()
        brasaVioOptionsDataSource.clearCache()
        brasaVioExpiringBalanceDataSource.clearCache()
        bookingsDataSource.clear()
        bookingDetailsDataSource.clear()
        yardsWeeklyStreakDataSource.clear()
        solbeZoDataSource.clear()
        yardsStoreHistoryDataSource.clear()
        linkedFacilitiesDataSource.clear()
        buddiesDataSource.clear()
        buddyRequestsDataSource.clear()
        payeesDataSource.clearCache()
        notificationsDataSource.clearCache()
        customerRoundsDataSource.clearCache()
        buddyInviteUrlDataSource.clear()
    }
}
