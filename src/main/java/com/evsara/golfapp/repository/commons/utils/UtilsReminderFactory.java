/*
 * Supplies a YardsReminderProvider built from reminder preferences, a notification scheduler, a
 * JSON converter and dispatchers. get() pulls one value from each of the four providers and hands
 * them to newInstance, which calls the constructor in that same order.
 */
package com.evsara.golfapp.repository.commons.utils;

import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.storage.reminders.ReminderPreferences;
import com.evsara.shared.systemservice.alarm.NotificationScheduler;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded in this annotation. get() itself keeps nothing and builds a
 * new YardsReminderProvider on every call, so whether one instance is shared depends on how
 * callers hold this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UtilsReminderFactory implements Factory<YardsReminderProvider> {
  private final Provider<ReminderPreferences> reminderStorageProvider;

  private final Provider<NotificationScheduler> alarmServiceProvider;

  /**
   * The JsonConverter provider is named commonUtilsProvider, and the DispatcherProvider value
   * becomes the defaultDispatcher parameter of newInstance. The names differ, but the types fix
   * the mapping.
   */
  private final Provider<JsonConverter> commonUtilsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public UtilsReminderFactory(
      Provider<ReminderPreferences> reminderStorageProvider,
      Provider<NotificationScheduler> alarmServiceProvider,
      Provider<JsonConverter> commonUtilsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.reminderStorageProvider = reminderStorageProvider;
    this.alarmServiceProvider = alarmServiceProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static UtilsReminderFactory create(
      Provider<ReminderPreferences> reminderStorageProvider,
      Provider<NotificationScheduler> alarmServiceProvider,
      Provider<JsonConverter> commonUtilsProvider,
        Provider<DispatcherProvider> dispatchersProvider) {
    return new UtilsReminderFactory(
        reminderStorageProvider, alarmServiceProvider, commonUtilsProvider, dispatchersProvider);
  }

  public static YardsReminderProvider newInstance(
      ReminderPreferences reminderStore,
      NotificationScheduler alarmManager,
      JsonConverter commonUtils,
        DispatcherProvider defaultDispatcher) {
    return new YardsReminderProvider(reminderStore, alarmManager, commonUtils, defaultDispatcher);
  }

  @Override
  public YardsReminderProvider get() {
    return newInstance(
        reminderStorageProvider.get(),
        alarmServiceProvider.get(),
        commonUtilsProvider.get(), dispatchersProvider.get());
  }
}
