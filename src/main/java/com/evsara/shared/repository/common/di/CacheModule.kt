/*
 * Builds the app-wide caches for network DTOs and a few domain lists, one Hilt singleton per
 * cached type. Every provider passes the injected DateHelper and a CachePolicy value (VERY_SHORT,
 * SHORT or MEDIUM) to the cache constructor. FacilityCacheDataSource providers also pass the
 * HostEntityContextProvider, while plain CacheDataSource providers do not. Dagger matches a
 * request on the full generic type, so a repository that injects CacheDataSource<BookingsDto>
 * always receives the instance built here. Editing a policy here changes it for every consumer of
 * that type.
 */
package com.evsara.shared.repository.common.di

import app.booking.BookingReward
import com.evsara.shared.networkservice.api.buddy.dto.BuddiesDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyInviteUrlDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestsDto
import com.evsara.shared.networkservice.api.buddy.dto.PayeesDto
import com.evsara.shared.networkservice.api.customer.dto.CustomerInfoDto
import com.evsara.shared.networkservice.api.customer.dto.MemberProgramsDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayCountDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioBalanceDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioExpiringBalancesDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioOptionsDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadInfoDto
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingsDto
import com.evsara.shared.networkservice.api.scoring.dto.CustomerRoundsDto
import com.evsara.shared.networkservice.api.yards.dto.YardEventsDto
import com.evsara.shared.networkservice.api.yards.dto.YardShopItemDetailsDto
import com.evsara.shared.networkservice.api.yards.dto.SolbeZoDto
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreDto
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto
import com.evsara.shared.networkservice.api.yards.dto.YardsWeeklyStreakDto
import com.evsara.shared.networkservice.common.api.version.dto.VersionInfoDto
import com.evsara.shared.repository.common.cache.CachePolicy
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import host.HostEntityContextProvider
import javax.inject.Singleton
import app.models.member.LinkedFacility
import reservation.MidaZo

@Module
@InstallIn(SingletonComponent::class)
internal class CacheModule {

    /**
     * This is a separate key and instance from bookingsCache below, though both use SHORT, so
     * moving one DTO to another policy leaves the other unchanged.
     */
    @Singleton
    @Provides
    fun bookingDetailsCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<BookingDetailsDto> =
        CacheDataSource(
            dateUtils, CachePolicy.SHORT
        )

    @Singleton
    @Provides
    fun bookingsCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<BookingsDto> =
        CacheDataSource(
            dateUtils, CachePolicy.SHORT
        )

    /**
     * Buddies use SHORT while buddy requests use VERY_SHORT, so the two related lists are held
     * under different policies.
     */
    @Singleton
    @Provides
    fun buddiesCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<BuddiesDto> = CacheDataSource(
        dateUtils, CachePolicy.SHORT
    )

    /**
     * The invite URL is one of the MEDIUM entries, and its policy is set independently of the
     * other buddy caches.
     */
    @Singleton
    @Provides
    fun buddyInviteUrlCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<BuddyInviteUrlDto> =
        CacheDataSource(
            dateUtils, CachePolicy.MEDIUM
        )

    @Singleton
    @Provides
    fun buddyRequestsCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<BuddyRequestsDto> =
        CacheDataSource(
            dateUtils, CachePolicy.VERY_SHORT
        )

    /**
     * Customer info is a plain CacheDataSource, not a FacilityCacheDataSource, so it is built
     * without the HostEntityContextProvider.
     */
    @Singleton
    @Provides
    fun customerInfoCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<CustomerInfoDto> =
        CacheDataSource(
            dateUtils, CachePolicy.MEDIUM
        )

    /**
     * This is the first FacilityCacheDataSource. Dagger must find a HostEntityContextProvider
     * binding elsewhere in the graph, or compilation of the component fails.
     */
    @Singleton
    @Provides
    fun customerRoundsCache(
        hostEntityContextProvider: HostEntityContextProvider,
        dateUtils: com.evsara.shared.common.utils.DateHelper
    ): FacilityCacheDataSource<CustomerRoundsDto> = FacilityCacheDataSource(
        hostEntityContextProvider, dateUtils, CachePolicy.SHORT
    )

    /**
     * Giveaway count uses VERY_SHORT and needs no HostEntityContextProvider.
     */
    @Singleton
    @Provides
    fun giveawayCountCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<GiveawayCountDto> =
        CacheDataSource(
            dateUtils, CachePolicy.VERY_SHORT
        )

    /**
     * Balance and transactions use VERY_SHORT, while expiring balances and options below use
     * MEDIUM, even though all four cache BrasaVio DTOs.
     */
    @Singleton
    @Provides
    fun brasaVioBalanceCache(
        hostEntityContextProvider: HostEntityContextProvider,
        dateUtils: com.evsara.shared.common.utils.DateHelper
    ): FacilityCacheDataSource<BrasaVioBalanceDto> = FacilityCacheDataSource(
        hostEntityContextProvider, dateUtils, CachePolicy.VERY_SHORT
    )

    @Singleton
    @Provides
    fun brasaVioExpiringBalancesCache(
        hostEntityContextProvider: HostEntityContextProvider,
        dateUtils: com.evsara.shared.common.utils.DateHelper
    ): FacilityCacheDataSource<BrasaVioExpiringBalancesDto> = FacilityCacheDataSource(
        hostEntityContextProvider, dateUtils, CachePolicy.MEDIUM
    )

    /**
     * Options share MEDIUM with expiring balances, but each is still its own
     * FacilityCacheDataSource instance.
     */
    @Singleton
    @Provides
    fun brasaVioOptionsCache(
        hostEntityContextProvider: HostEntityContextProvider,
        dateUtils: com.evsara.shared.common.utils.DateHelper
    ): FacilityCacheDataSource<BrasaVioOptionsDto> = FacilityCacheDataSource(
        hostEntityContextProvider, dateUtils, CachePolicy.MEDIUM
    )

    /**
     * Reload info sits among the BrasaVio caches with the SHORT policy.
     */
    @Singleton
    @Provides
    fun reloadInfoCache(
        hostEntityContextProvider: HostEntityContextProvider,
        dateUtils: com.evsara.shared.common.utils.DateHelper
    ): FacilityCacheDataSource<ReloadInfoDto> = FacilityCacheDataSource(
        hostEntityContextProvider, dateUtils, CachePolicy.SHORT
    )

    /**
     * The element type is a bare List, so this binding is keyed on List<BrasaVioTransactionDto>.
     * Any other provider returning FacilityCacheDataSource of that same list type would clash with
     * it.
     */
    @Singleton
    @Provides
    fun brasaVioTransactionsCache(
        hostEntityContextProvider: HostEntityContextProvider,
        dateUtils: com.evsara.shared.common.utils.DateHelper
    ): FacilityCacheDataSource<List<BrasaVioTransactionDto>> = FacilityCacheDataSource(
        hostEntityContextProvider, dateUtils, CachePolicy.VERY_SHORT
    )

    /**
     * Keyed on CacheDataSource<List<LinkedFacility>>. Unlike the list caches built as
     * FacilityCacheDataSource here, it is a plain cache, and another provider of that exact list
     * type would be a duplicate binding.
     */
    @Singleton
    @Provides
    fun linkedFacilitiesCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<List<LinkedFacility>> =
        CacheDataSource(
            dateUtils, CachePolicy.SHORT
        )

    /**
     * Member programs are a FacilityCacheDataSource with SHORT, while customer info, also a
     * customer DTO, is a plain MEDIUM cache.
     */
    @Singleton
    @Provides
    fun memberProgramsCache(
        hostEntityContextProvider: HostEntityContextProvider,
        dateUtils: com.evsara.shared.common.utils.DateHelper
    ): FacilityCacheDataSource<MemberProgramsDto> = FacilityCacheDataSource(
        hostEntityContextProvider, dateUtils, CachePolicy.SHORT
    )

    /**
     * Notifications take VERY_SHORT and the HostEntityContextProvider.
     */
    @Singleton
    @Provides
    fun notificationsCache(
        hostEntityContextProvider: HostEntityContextProvider,
        dateUtils: com.evsara.shared.common.utils.DateHelper
    ): FacilityCacheDataSource<NotificationsDto> =
        FacilityCacheDataSource(
            hostEntityContextProvider, dateUtils, CachePolicy.VERY_SHORT
        )

    /**
     * Payees come from the buddy DTO package but, unlike the other buddy caches, are built as a
     * FacilityCacheDataSource.
     */
    @Singleton
    @Provides
    fun payeesCache(
        hostEntityContextProvider: HostEntityContextProvider,
        dateUtils: com.evsara.shared.common.utils.DateHelper
    ): FacilityCacheDataSource<PayeesDto> = FacilityCacheDataSource(
        hostEntityContextProvider, dateUtils, CachePolicy.SHORT
    )

    /**
     * The binding key is CacheDataSource<List<MidaZo>>. Dagger ignores the method name, so
     * consumers request that type, not anything named after velleVex.
     */
    @Singleton
    @Provides
    fun velleVexCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<List<MidaZo>> =
        CacheDataSource(
            dateUtils, CachePolicy.SHORT
        )

    /**
     * Keyed on FacilityCacheDataSource<List<BookingReward>>. This is a different key from the
     * booking caches above, which are plain and use SHORT.
     */
    @Singleton
    @Provides
    fun bookingRewardsCache(
        hostEntityContextProvider: HostEntityContextProvider,
        dateUtils: com.evsara.shared.common.utils.DateHelper
    ): FacilityCacheDataSource<List<BookingReward>> =
        FacilityCacheDataSource(
            hostEntityContextProvider, dateUtils, CachePolicy.VERY_SHORT
        )

    /**
     * Version info is a plain SHORT cache, built the same way as the others despite the one-line
     * form.
     */
    @Singleton
    @Provides
    fun versionInfoCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<VersionInfoDto> =
        CacheDataSource(dateUtils, CachePolicy.SHORT)

    /**
     * Each yards cache below is a plain CacheDataSource. Events, the SolbeZoDto cache and store
     * history use SHORT, while item details, store and weekly streak use VERY_SHORT.
     */
    @Singleton
    @Provides
    fun yardEventsCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<YardEventsDto> = CacheDataSource(
        dateUtils, CachePolicy.SHORT
    )

    @Singleton
    @Provides
    fun yardShopItemDetailsCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<YardShopItemDetailsDto> =
        CacheDataSource(
            dateUtils,
            CachePolicy.VERY_SHORT
        )

    @Singleton
    @Provides
    fun solbeZoCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<SolbeZoDto> = CacheDataSource(
        dateUtils, CachePolicy.SHORT
    )

    @Singleton
    @Provides
    fun yardsStoreCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<YardsStoreDto> = CacheDataSource(
        dateUtils, CachePolicy.VERY_SHORT
    )

    @Singleton
    @Provides
    fun yardsStoreHistoryCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<YardsStoreHistoryDto> =
        CacheDataSource(
            dateUtils, CachePolicy.SHORT
        )

    /**
     * Weekly streak is the last VERY_SHORT entry. A new cache needs its own provider here with a
     * generic type not already bound in this module.
     */
    @Singleton
    @Provides
    fun yardsWeeklyStreakCache(dateUtils: com.evsara.shared.common.utils.DateHelper): CacheDataSource<YardsWeeklyStreakDto> =
        CacheDataSource(
            dateUtils, CachePolicy.VERY_SHORT
        )
}
