/*
 * Wires RemindersRepositoryImplementation to a notification scheduler, reminder preferences, a
 * JsonConverter and a dispatcher provider. The constructor and create() only keep the providers.
 * Each get() resolves all four and hands them to newInstance(), which calls the repository
 * constructor, so each call produces a new repository. The scope metadata declares no scope, and
 * the factory keeps no state between calls beyond the four providers.
 */
package com.evsara.shared.repository.reminders;

import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.storage.reminders.ReminderPreferences;
import com.evsara.shared.systemservice.alarm.NotificationScheduler;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemindersFactory implements Factory<RemindersRepositoryImplementation> {
  /**
   * Supplies the first constructor argument, which newInstance() names notificationScheduler.
   */
  private final Provider<NotificationScheduler> alarmProvider;

  /**
   * Supplies ReminderPreferences in second position, separate from the JsonConverter in
   * utilsProvider.
   */
  private final Provider<ReminderPreferences> storageProvider;

  private final Provider<JsonConverter> utilsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public RemindersFactory(Provider<NotificationScheduler> alarmProvider,
      Provider<ReminderPreferences> storageProvider, Provider<JsonConverter> utilsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.alarmProvider = alarmProvider;
    this.storageProvider = storageProvider;
    this.utilsProvider = utilsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RemindersRepositoryImplementation get() {
    // Resolution runs scheduler, preferences, converter, then dispatchers. A failure in any one
    // leaves the later providers uncalled and builds nothing.
    return newInstance(alarmProvider.get(), storageProvider.get(), utilsProvider.get(), dispatchersProvider.get());
  }

  public static RemindersFactory create(Provider<NotificationScheduler> alarmProvider,
      Provider<ReminderPreferences> storageProvider, Provider<JsonConverter> utilsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new RemindersFactory(alarmProvider, storageProvider, utilsProvider, dispatchersProvider);
  }

  /**
   * Takes concrete objects in the same order as get() resolves them, with no null checks.
   */
  public static RemindersRepositoryImplementation newInstance(
      NotificationScheduler notificationScheduler, ReminderPreferences reminderPreferences,
      JsonConverter jsonConverter, DispatcherProvider dispatcherProvider) {
    return new RemindersRepositoryImplementation(notificationScheduler, reminderPreferences, jsonConverter, dispatcherProvider);
  }
}
