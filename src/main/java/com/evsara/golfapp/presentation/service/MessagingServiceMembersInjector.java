/*
 * Fills three fields of a Quick18MessagingService: injectMembers takes one object from each stored
 * provider, in the order onboarding repository, chat push handler, notification sender, and writes
 * each through a static setter that assigns the field directly.
 */
package com.evsara.golfapp.presentation.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.evsara.golfapp.repository.onboarding.OnboardingRepository;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatPushHandler;

import notifications.NotificationSender;

@QualifierMetadata
@DaggerGenerated
public final class MessagingServiceMembersInjector implements MembersInjector<Quick18MessagingService> {
  /**
   * Providers are held rather than values, so each injectMembers call asks for objects anew and
   * unscoped bindings give each service its own instances.
   */
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<ChatPushHandler> chatClientNotificationsDelegateProvider;

  private final Provider<NotificationSender> notificationSenderProvider;

  public MessagingServiceMembersInjector(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ChatPushHandler> chatClientNotificationsDelegateProvider,
      Provider<NotificationSender> notificationSenderProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.chatClientNotificationsDelegateProvider = chatClientNotificationsDelegateProvider;
    this.notificationSenderProvider = notificationSenderProvider;
  }

  /**
   * Same as the constructor, but returns the interface type so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<Quick18MessagingService> create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ChatPushHandler> chatClientNotificationsDelegateProvider,
      Provider<NotificationSender> notificationSenderProvider) {
    return new MessagingServiceMembersInjector(onboardingRepositoryProvider, chatClientNotificationsDelegateProvider, notificationSenderProvider);
  }

  @Override
  public void injectMembers(Quick18MessagingService instance) {
    // Each get is called right before its field is set, so an exception from a later provider
    // leaves the earlier fields already assigned.
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
    injectChatClientNotificationsDelegate(instance, chatClientNotificationsDelegateProvider.get());
    injectNotificationSender(instance, notificationSenderProvider.get());
  }

  /**
   * The annotation names the target field; the assignment compiles only while that field stays
   * visible to this package, so making it private breaks this class.
   */
  @InjectedFieldSignature("com.evsara.golfapp.presentation.service.Quick18MessagingService.onboardingRepository")
  public static void injectOnboardingRepository(Quick18MessagingService instance,
      OnboardingRepository onboardingRepository) {
    instance.onboardingRepository = onboardingRepository;
  }

  @InjectedFieldSignature("com.evsara.golfapp.presentation.service.Quick18MessagingService.chatClientNotificationsDelegate")
  public static void injectChatClientNotificationsDelegate(Quick18MessagingService instance,
      ChatPushHandler chatClientNotificationsDelegate) {
    instance.chatClientNotificationsDelegate = chatClientNotificationsDelegate;
  }

  @InjectedFieldSignature("com.evsara.golfapp.presentation.service.Quick18MessagingService.notificationSender")
  public static void injectNotificationSender(Quick18MessagingService instance,
      NotificationSender notificationSender) {
    // No null check: whatever the provider returned is stored as is.
    instance.notificationSender = notificationSender;
  }
}
