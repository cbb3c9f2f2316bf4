/*
 * Fills the two injected fields of AlarmReceiver from providers. injectMembers writes the
 * ResultCallback into notificationService first, then the NotificationScheduler into
 * notificationScheduler. Each static setter assigns one field and works without an injector
 * instance. The fields are written directly, so they must be reachable from this package.
 */
package com.evsara.shared.systemservice.alarm.receivers;

import com.evsara.shared.common.utils.ResultCallback;
import com.evsara.shared.systemservice.alarm.NotificationScheduler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AlarmReceiverMembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<ResultCallback> notificationServiceProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  public AlarmReceiverMembersInjector(Provider<ResultCallback> notificationServiceProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<ResultCallback> notificationServiceProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    return new AlarmReceiverMembersInjector(notificationServiceProvider, notificationSchedulerProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // The providers are queried at injection time rather than in the constructor, so each receiver
    // gets whatever the providers return at that moment.
    injectNotificationService(instance, notificationServiceProvider.get());
    injectNotificationScheduler(instance, notificationSchedulerProvider.get());
  }

  @InjectedFieldSignature("com.evsara.shared.systemservice.alarm.receivers.AlarmReceiver.notificationService")
  public static void injectNotificationService(AlarmReceiver instance,
      ResultCallback notificationService) {
    instance.notificationService = notificationService;
  }

  @InjectedFieldSignature("com.evsara.shared.systemservice.alarm.receivers.AlarmReceiver.notificationScheduler")
  public static void injectNotificationScheduler(AlarmReceiver instance,
      NotificationScheduler notificationScheduler) {
    instance.notificationScheduler = notificationScheduler;
  }
}
