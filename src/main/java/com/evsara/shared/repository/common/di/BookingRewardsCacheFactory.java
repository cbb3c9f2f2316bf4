/*
 * Supplies the booking-rewards cache, a FacilityCacheDataSource over a list of BookingReward, by
 * passing a host entity context and a DateHelper to CacheModule.bookingRewardsCache. Each get call
 * pulls fresh values from both providers and delegates to the static provide method, so this class
 * holds no cache of its own.
 */
package com.evsara.shared.repository.common.di;

import app.booking.BookingReward;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import host.HostEntityContextProvider;
import javax.inject.Provider;
import java.util.List;

/**
 * Singleton scope metadata only describes the binding; this class keeps no instance, so whether
 * one cache is shared depends on how the holder of this factory wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingRewardsCacheFactory implements Factory<FacilityCacheDataSource<List<BookingReward>>> {
  private final CacheModule module;

  /**
   * A Provider rather than a value, so the host context is looked up only when get runs.
   */
  private final Provider<HostEntityContextProvider> serviceProvider;

  private final Provider<DateHelper> utilsProvider;

  public BookingRewardsCacheFactory(CacheModule module,
      Provider<HostEntityContextProvider> serviceProvider, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public FacilityCacheDataSource<List<BookingReward>> get() {
    // Java evaluates arguments left to right, so the host context provider is queried before the
    // DateHelper provider.
    return provideBookingRewards(module, serviceProvider.get(), utilsProvider.get());
  }

  public static BookingRewardsCacheFactory create(CacheModule module,
      Provider<HostEntityContextProvider> serviceProvider, Provider<DateHelper> utilsProvider) {
    return new BookingRewardsCacheFactory(module, serviceProvider, utilsProvider);
  }

  /**
   * Static so a caller that already holds both dependencies can build the cache without a factory
   * instance.
   */
  public static FacilityCacheDataSource<List<BookingReward>> provideBookingRewards(CacheModule instance,
      HostEntityContextProvider service, DateHelper utils) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.bookingRewardsCache(service, utils));
  }
}
