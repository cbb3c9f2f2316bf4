/*
 * Builds CustomerDataCache objects for dependency injection by holding one Provider per cache data
 * source and resolving all eighteen each time a bundle is requested. Callers either make a factory
 * through create and let the injector call get, or skip providers and call newInstance with
 * sources that are already built. get resolves every provider in a fixed order and hands the
 * results to newInstance, which passes them by position to the CustomerDataCache constructor, so
 * all three parameter lists must keep the same order. The factory's only state is its final
 * provider fields, and it keeps no built bundle.
 */
package com.evsara.shared.repository.common.utils;

import app.booking.BookingReward;
import app.models.member.LinkedFacility;
import com.evsara.shared.networkservice.api.buddy.dto.BuddiesDto;
import com.evsara.shared.networkservice.api.buddy.dto.BuddyInviteUrlDto;
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestsDto;
import com.evsara.shared.networkservice.api.buddy.dto.PayeesDto;
import com.evsara.shared.networkservice.api.customer.dto.CustomerInfoDto;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioBalanceDto;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioExpiringBalancesDto;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioOptionsDto;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionDto;
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsDto;
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsDto;
import com.evsara.shared.networkservice.api.reservation.dto.BookingsDto;
import com.evsara.shared.networkservice.api.scoring.dto.CustomerRoundsDto;
import com.evsara.shared.networkservice.api.yards.dto.SolbeZoDto;
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto;
import com.evsara.shared.networkservice.api.yards.dto.YardsWeeklyStreakDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory makes this class the Provider of CustomerDataCache, and the two
 * metadata annotations declare no qualifier or scope for the object it produces.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CacheBundleFactory implements dagger.internal.Factory<CustomerDataCache> {
    /**
     * Ten fields hold CacheDataSource providers and eight hold FacilityCacheDataSource providers;
     * each field's declared type must match the CustomerDataCache constructor parameter in the
     * same position, or the call in newInstance will not compile.
     */
    private final Provider<CacheDataSource<CustomerInfoDto>> customerInfoCache;

    private final Provider<FacilityCacheDataSource<List<BookingReward>>> feedCache;

    private final Provider<FacilityCacheDataSource<List<BrasaVioTransactionDto>>> brasaVioTransactionsCache;

    private final Provider<FacilityCacheDataSource<BrasaVioBalanceDto>> brasaVioBalanceCache;

    private final Provider<FacilityCacheDataSource<BrasaVioOptionsDto>> brasaVioOptionsCache;

    private final Provider<FacilityCacheDataSource<BrasaVioExpiringBalancesDto>> brasaVioExpiringBalancesCache;

    private final Provider<CacheDataSource<BookingsDto>> bookingsCache;

    private final Provider<CacheDataSource<BookingDetailsDto>> bookingDetailsCache;

    private final Provider<CacheDataSource<YardsWeeklyStreakDto>> yardsWeeklyStreakCache;

    private final Provider<CacheDataSource<SolbeZoDto>> solbeZoCache;

    private final Provider<CacheDataSource<YardsStoreHistoryDto>> yardsStoreHistoryCache;

    /**
     * Among the plain CacheDataSource fields, this is the only one whose element type is a list
     * rather than a DTO.
     */
    private final Provider<CacheDataSource<List<LinkedFacility>>> listCache;

    private final Provider<CacheDataSource<BuddiesDto>> buddiesCache;

    private final Provider<CacheDataSource<BuddyRequestsDto>> buddyRequestsCache;

    private final Provider<FacilityCacheDataSource<PayeesDto>> payeesCache;

    private final Provider<FacilityCacheDataSource<NotificationsDto>> notificationsCache;

    /**
     * Assigned from the constructor parameter customerRoundsCache1; the different parameter name
     * changes nothing, because the value arrives by argument position.
     */
    private final Provider<FacilityCacheDataSource<CustomerRoundsDto>> customerRoundsCache;

    private final Provider<CacheDataSource<BuddyInviteUrlDto>> buddyInviteUrlCache;

    /**
     * Stores the providers without calling get on any of them, so no cache source is built until
     * get runs. A null provider is not checked here and only fails with a NullPointerException on
     * the first get.
     */
    public CacheBundleFactory(
            Provider<CacheDataSource<CustomerInfoDto>> customerInfoCache,
            Provider<FacilityCacheDataSource<List<BookingReward>>> feedCache,
            Provider<FacilityCacheDataSource<List<BrasaVioTransactionDto>>> brasaVioTransactionsCache,
            Provider<FacilityCacheDataSource<BrasaVioBalanceDto>> brasaVioBalanceCache,
            Provider<FacilityCacheDataSource<BrasaVioOptionsDto>> brasaVioOptionsCache,
            Provider<FacilityCacheDataSource<BrasaVioExpiringBalancesDto>> brasaVioExpiringBalancesCache,
            Provider<CacheDataSource<BookingsDto>> bookingsCache,
            Provider<CacheDataSource<BookingDetailsDto>> bookingDetailsCache,
            Provider<CacheDataSource<YardsWeeklyStreakDto>> yardsWeeklyStreakCache,
            Provider<CacheDataSource<SolbeZoDto>> solbeZoCache,
            Provider<CacheDataSource<YardsStoreHistoryDto>> yardsStoreHistoryCache,
            Provider<CacheDataSource<List<LinkedFacility>>> listCache,
            Provider<CacheDataSource<BuddiesDto>> buddiesCache,
            Provider<CacheDataSource<BuddyRequestsDto>> buddyRequestsCache,
            Provider<FacilityCacheDataSource<PayeesDto>> payeesCache,
            Provider<FacilityCacheDataSource<NotificationsDto>> notificationsCache,
            Provider<FacilityCacheDataSource<CustomerRoundsDto>> customerRoundsCache1,
            Provider<CacheDataSource<BuddyInviteUrlDto>> buddyInviteUrlCache

    ) {
        this.customerInfoCache = customerInfoCache;
        this.feedCache = feedCache;
        this.brasaVioTransactionsCache = brasaVioTransactionsCache;
        this.brasaVioBalanceCache = brasaVioBalanceCache;
        this.brasaVioOptionsCache = brasaVioOptionsCache;
        this.brasaVioExpiringBalancesCache = brasaVioExpiringBalancesCache;
        this.bookingsCache = bookingsCache;
        this.bookingDetailsCache = bookingDetailsCache;
        this.yardsWeeklyStreakCache = yardsWeeklyStreakCache;
        this.solbeZoCache = solbeZoCache;
        this.yardsStoreHistoryCache = yardsStoreHistoryCache;
        this.listCache = listCache;
        this.buddiesCache = buddiesCache;
        this.buddyRequestsCache = buddyRequestsCache;
        this.payeesCache = payeesCache;
        this.notificationsCache = notificationsCache;
        this.customerRoundsCache = customerRoundsCache1;
        this.buddyInviteUrlCache = buddyInviteUrlCache;
    }

    /**
     * Static entry point the injector uses to wrap providers; it forwards them to the constructor
     * in the same order. Every parameter type here is distinct, so an argument moved to the wrong
     * position fails to compile rather than crossing two caches.
     */
    public static CacheBundleFactory create(
            Provider<CacheDataSource<CustomerInfoDto>> customerInfoCache,
            Provider<FacilityCacheDataSource<List<BookingReward>>> feedCache,
            Provider<FacilityCacheDataSource<List<BrasaVioTransactionDto>>> brasaVioTransactionsCache,
            Provider<FacilityCacheDataSource<BrasaVioBalanceDto>> brasaVioBalanceCache,
            Provider<FacilityCacheDataSource<BrasaVioOptionsDto>> brasaVioOptionsCache,
            Provider<FacilityCacheDataSource<BrasaVioExpiringBalancesDto>> brasaVioExpiringBalancesCache,
            Provider<CacheDataSource<BookingsDto>> bookingsCache,
            Provider<CacheDataSource<BookingDetailsDto>> bookingDetailsCache,
            Provider<CacheDataSource<YardsWeeklyStreakDto>> yardsWeeklyStreakCache,
            Provider<CacheDataSource<SolbeZoDto>> solbeZoCache,
            Provider<CacheDataSource<YardsStoreHistoryDto>> yardsStoreHistoryCache,
            Provider<CacheDataSource<List<LinkedFacility>>> listCache,
            Provider<CacheDataSource<BuddiesDto>> buddiesCache,
            Provider<CacheDataSource<BuddyRequestsDto>> buddyRequestsCache,
            Provider<FacilityCacheDataSource<PayeesDto>> payeesCache,
            Provider<FacilityCacheDataSource<NotificationsDto>> notificationsCache,
            Provider<FacilityCacheDataSource<CustomerRoundsDto>> customerRoundsCache,
            Provider<CacheDataSource<BuddyInviteUrlDto>> buddyInviteUrlCache
    ) {
        return new CacheBundleFactory(customerInfoCache,
                feedCache,
                brasaVioTransactionsCache,
                brasaVioBalanceCache,
                brasaVioOptionsCache,
                brasaVioExpiringBalancesCache,
                bookingsCache,
                bookingDetailsCache,
                yardsWeeklyStreakCache,
                solbeZoCache,
                yardsStoreHistoryCache,
                listCache,
                buddiesCache,
                buddyRequestsCache,
                payeesCache,
                notificationsCache,
                customerRoundsCache,
                buddyInviteUrlCache);
    }

    /**
     * Makes a new CustomerDataCache on every call from sources that are already resolved, so code
     * can build a bundle without going through providers; null sources are passed on unchecked.
     */
    public static CustomerDataCache newInstance(
            CacheDataSource<CustomerInfoDto> customerInfoCache,
            FacilityCacheDataSource<List<BookingReward>> feedCache,
            FacilityCacheDataSource<List<BrasaVioTransactionDto>> brasaVioTransactionsCache,
            FacilityCacheDataSource<BrasaVioBalanceDto> brasaVioBalanceCache,
            FacilityCacheDataSource<BrasaVioOptionsDto> brasaVioOptionsCache,
            FacilityCacheDataSource<BrasaVioExpiringBalancesDto> brasaVioExpiringBalancesCache,
            CacheDataSource<BookingsDto> bookingsCache,
            CacheDataSource<BookingDetailsDto> bookingDetailsCache,
            CacheDataSource<YardsWeeklyStreakDto> yardsWeeklyStreakCache,
            CacheDataSource<SolbeZoDto> solbeZoCache,
            CacheDataSource<YardsStoreHistoryDto> yardsStoreHistoryCache,
            CacheDataSource<List<LinkedFacility>> listCache,
            CacheDataSource<BuddiesDto> buddiesCache,
            CacheDataSource<BuddyRequestsDto> buddyRequestsCache,
            FacilityCacheDataSource<PayeesDto> payeesCache,
            FacilityCacheDataSource<NotificationsDto> notificationsCache,
            FacilityCacheDataSource<CustomerRoundsDto> customerRoundsCache,
            CacheDataSource<BuddyInviteUrlDto> buddyInviteUrlCache
    ) {
        // This positional order is the contract with the CustomerDataCache constructor: for
        // example, position 17 is the customer rounds source and position 18 is the buddy invite
        // URL source.
        return new CustomerDataCache(customerInfoCache,
                feedCache,
                brasaVioTransactionsCache,
                brasaVioBalanceCache,
                brasaVioOptionsCache,
                brasaVioExpiringBalancesCache,
                bookingsCache,
                bookingDetailsCache,
                yardsWeeklyStreakCache,
                solbeZoCache,
                yardsStoreHistoryCache,
                listCache,
                buddiesCache,
                buddyRequestsCache,
                payeesCache,
                notificationsCache,
                customerRoundsCache,
                buddyInviteUrlCache
        );
    }

    /**
     * Called each time a CustomerDataCache is needed; since no result is stored, two calls give
     * two distinct CustomerDataCache objects, which still share the same sources if the providers
     * return shared instances.
     */
    @Override
    public CustomerDataCache get() {
        // Java evaluates arguments left to right, so the providers are resolved in declaration
        // order, customer info first and buddy invite URL last; if one provider throws, the later
        // ones are never called and no bundle is built.
        return newInstance(customerInfoCache.get(),
                feedCache.get(),
                brasaVioTransactionsCache.get(),
                brasaVioBalanceCache.get(),
                brasaVioOptionsCache.get(),
                brasaVioExpiringBalancesCache.get(),
                bookingsCache.get(),
                bookingDetailsCache.get(),
                yardsWeeklyStreakCache.get(),
                solbeZoCache.get(),
                yardsStoreHistoryCache.get(),
                listCache.get(),
                buddiesCache.get(),
                buddyRequestsCache.get(),
                payeesCache.get(),
                notificationsCache.get(),
                customerRoundsCache.get(),
                buddyInviteUrlCache.get());
    }
}
