/*
 * Builds a CommonsUtilsImpl around a NotificationSender: get asks the stored provider for a sender
 * and hands it to newInstance, which calls the constructor, so every get returns a new instance.
 */
package com.evsara.golfapp.presentation.commons.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import notifications.NotificationSender;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WrapperFactory implements Factory<CommonsUtilsImpl> {
  private final Provider<NotificationSender> notificationSenderProvider;

  public WrapperFactory(Provider<NotificationSender> notificationSenderProvider) {
    this.notificationSenderProvider = notificationSenderProvider;
  }

  @Override
  public CommonsUtilsImpl get() {
    return newInstance(notificationSenderProvider.get());
  }

  public static WrapperFactory create(Provider<NotificationSender> notificationSenderProvider) {
    return new WrapperFactory(notificationSenderProvider);
  }

  /**
   * Static path for callers that already hold a NotificationSender and need no provider lookup.
   */
  public static CommonsUtilsImpl newInstance(NotificationSender notificationSender) {
    return new CommonsUtilsImpl(notificationSender);
  }
}
