/*
 * Builds a NotificationsRepositoryImplementation from a NotificationsResource, the
 * NotificationsApi, a NotificationDao and a DispatcherProvider. A component creates the factory
 * once through create(). Each get() resolves the four providers and passes the objects to
 * newInstance(), which calls the repository's constructor in that same order.
 */
package com.evsara.shared.repository.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.repository.notifications.resource.NotificationsResource;
import com.evsara.shared.storage.notifications.NotificationDao;

import javax.inject.Provider;
import notifications3.NotificationsApi;

/**
 * The empty ScopeMetadata means no instance is kept here. Every get() returns a new repository,
 * and any sharing depends on the scopes of the providers passed in.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsRepositoryFactory implements Factory<NotificationsRepositoryImplementation> {
  private final Provider<NotificationsResource> notificationsResource;

  private final Provider<NotificationsApi> notificationsRemote;

  private final Provider<NotificationDao> notificationsStorage;

  private final Provider<DispatcherProvider> dispatchers;

  public NotificationsRepositoryFactory(Provider<NotificationsResource> notificationsResource,
      Provider<NotificationsApi> notificationsRemote,
      Provider<NotificationDao> notificationsStorage,
      Provider<DispatcherProvider> dispatchers) {
    this.notificationsResource = notificationsResource;
    this.notificationsRemote = notificationsRemote;
    this.notificationsStorage = notificationsStorage;
    this.dispatchers = dispatchers;
  }

  public static NotificationsRepositoryFactory create(
      Provider<NotificationsResource> notificationsResource,
      Provider<NotificationsApi> notificationsRemote,
      Provider<NotificationDao> notificationsStorage,
      Provider<DispatcherProvider> dispatchers) {
    return new NotificationsRepositoryFactory(notificationsResource, notificationsRemote, notificationsStorage, dispatchers);
  }

  /**
   * Takes the dependencies as ready objects. The order of resource, API, DAO, then dispatchers
   * must match the NotificationsRepositoryImplementation constructor.
   */
  public static NotificationsRepositoryImplementation newInstance(
      NotificationsResource notificationsResource, NotificationsApi notificationsRemote,
      NotificationDao notificationsStorage, DispatcherProvider dispatchers) {
    return new NotificationsRepositoryImplementation(notificationsResource, notificationsRemote, notificationsStorage, dispatchers);
  }

  /**
   * Providers are resolved left to right, so a failure in one skips the rest.
   */
  @Override
  public NotificationsRepositoryImplementation get() {
    return newInstance(notificationsResource.get(), notificationsRemote.get(), notificationsStorage.get(), dispatchers.get());
  }
}
