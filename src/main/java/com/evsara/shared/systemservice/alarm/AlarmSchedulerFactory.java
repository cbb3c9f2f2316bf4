/*
 * Supplies AlarmNotificationScheduler instances to Dagger from a Context provider that the
 * qualifier metadata marks as the application context. get() reads the context and passes it to
 * the static provideAlarmScheduler, which builds a new scheduler on every call. create is the
 * static way to build this factory.
 */
package com.evsara.shared.systemservice.alarm;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AlarmSchedulerFactory implements Factory<AlarmNotificationScheduler> {
  private final Provider<Context> contextProvider;

  public AlarmSchedulerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmNotificationScheduler get() {
    return provideAlarmScheduler(contextProvider.get());
  }

  public static AlarmSchedulerFactory create(Provider<Context> contextProvider) {
    return new AlarmSchedulerFactory(contextProvider);
  }

  public static AlarmNotificationScheduler provideAlarmScheduler(Context context) {
    return new AlarmNotificationScheduler(context);
  }
}
