/*
 * Supplies the FacilityCacheDataSource of PayeesDto via CacheModule.payeesCache, which takes a
 * host entity context and a DateHelper. The module is fixed at construction, both providers are
 * resolved on every get, and the static providePayees does the actual delegation.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.buddy.dto.PayeesDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import host.HostEntityContextProvider;
import javax.inject.Provider;

/**
 * Scope metadata only; nothing here stores the result, so one shared cache relies on the holder of
 * this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PayeesFactory implements Factory<FacilityCacheDataSource<PayeesDto>> {
  private final CacheModule module;

  /**
   * Resolved lazily, so the host context is not touched until get is called.
   */
  private final Provider<HostEntityContextProvider> serviceProvider;

  private final Provider<DateHelper> utilsProvider;

  public PayeesFactory(CacheModule module, Provider<HostEntityContextProvider> serviceProvider,
      Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public FacilityCacheDataSource<PayeesDto> get() {
    // Two get calls mean two module calls; the host provider is read before the DateHelper
    // provider.
    return providePayees(module, serviceProvider.get(), utilsProvider.get());
  }

  public static PayeesFactory create(CacheModule module,
      Provider<HostEntityContextProvider> serviceProvider, Provider<DateHelper> utilsProvider) {
    return new PayeesFactory(module, serviceProvider, utilsProvider);
  }

  /**
   * A null from payeesCache leads to a NullPointerException instead of a null result.
   */
  public static FacilityCacheDataSource<PayeesDto> providePayees(CacheModule instance,
      HostEntityContextProvider service, DateHelper utils) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.payeesCache(service, utils));
  }
}
