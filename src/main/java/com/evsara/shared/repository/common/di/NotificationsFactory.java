/*
 * Provides the FacilityCacheDataSource of NotificationsDto through CacheModule.notificationsCache,
 * passing a host entity context and a DateHelper. Construction stores the module and two
 * providers; get resolves the providers each time and calls the static provideNotifications, so
 * the factory holds no built cache.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import host.HostEntityContextProvider;
import javax.inject.Provider;

/**
 * The Singleton scope metadata describes the binding; reuse of one cache is not enforced inside
 * this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsFactory implements Factory<FacilityCacheDataSource<NotificationsDto>> {
  private final CacheModule module;

  private final Provider<HostEntityContextProvider> serviceProvider;

  /**
   * A Provider, so the DateHelper is fetched only when get runs.
   */
  private final Provider<DateHelper> utilsProvider;

  public NotificationsFactory(CacheModule module,
      Provider<HostEntityContextProvider> serviceProvider, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public FacilityCacheDataSource<NotificationsDto> get() {
    // Each call asks the module again, querying the host provider first and then the DateHelper
    // provider.
    return provideNotifications(module, serviceProvider.get(), utilsProvider.get());
  }

  public static NotificationsFactory create(CacheModule module,
      Provider<HostEntityContextProvider> serviceProvider, Provider<DateHelper> utilsProvider) {
    return new NotificationsFactory(module, serviceProvider, utilsProvider);
  }

  /**
   * A null from notificationsCache is rejected with a NullPointerException rather than returned.
   */
  public static FacilityCacheDataSource<NotificationsDto> provideNotifications(CacheModule instance,
      HostEntityContextProvider service, DateHelper utils) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.notificationsCache(service, utils));
  }
}
