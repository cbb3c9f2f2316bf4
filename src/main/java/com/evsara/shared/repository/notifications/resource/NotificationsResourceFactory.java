/*
 * Builds a NotificationsResource from four dependencies: a notification DAO, a facility cache of
 * NotificationsDto, the NotificationsApi and a DateHelper. The constructor and create() only store
 * the providers. Each get() pulls one value from every provider and hands them to newInstance(),
 * which calls the NotificationsResource constructor directly. No instance is kept, so every get()
 * yields a fresh resource unless something holding this factory reuses one.
 */
package com.evsara.shared.repository.notifications.resource;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import com.evsara.shared.storage.notifications.NotificationDao;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import notifications3.NotificationsApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsResourceFactory implements Factory<NotificationsResource> {
  private final Provider<NotificationDao> storageProvider;

  /**
   * The provider is typed by the full generic type FacilityCacheDataSource<NotificationsDto>, so
   * only a source of exactly that parameterized type can be supplied here.
   */
  private final Provider<FacilityCacheDataSource<NotificationsDto>> cacheProvider;

  private final Provider<NotificationsApi> dependencyProvider;

  private final Provider<DateHelper> utilsProvider;

  public NotificationsResourceFactory(Provider<NotificationDao> storageProvider,
      Provider<FacilityCacheDataSource<NotificationsDto>> cacheProvider,
      Provider<NotificationsApi> dependencyProvider, Provider<DateHelper> utilsProvider) {
    this.storageProvider = storageProvider;
    this.cacheProvider = cacheProvider;
    this.dependencyProvider = dependencyProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NotificationsResource get() {
    // Providers are called left to right in argument order. If one throws, the later ones are not
    // called and no resource is built.
    return newInstance(storageProvider.get(), cacheProvider.get(), dependencyProvider.get(), utilsProvider.get());
  }

  public static NotificationsResourceFactory create(
      Provider<NotificationDao> storageProvider,
      Provider<FacilityCacheDataSource<NotificationsDto>> cacheProvider,
      Provider<NotificationsApi> dependencyProvider, Provider<DateHelper> utilsProvider) {
    return new NotificationsResourceFactory(storageProvider, cacheProvider, dependencyProvider, utilsProvider);
  }

  /**
   * Usable without providers, for example with concrete objects. It adds no checks, so whatever is
   * passed, null included, reaches the constructor unchanged.
   */
  public static NotificationsResource newInstance(NotificationDao notificationDao,
      FacilityCacheDataSource<NotificationsDto> cache, NotificationsApi notificationService,
      DateHelper dateUtils) {
    return new NotificationsResource(notificationDao, cache, notificationService, dateUtils);
  }
}
