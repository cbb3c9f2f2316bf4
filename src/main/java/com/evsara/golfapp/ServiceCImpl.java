package com.evsara.golfapp;

import android.app.Service;
import com.evsara.golfapp.presentation.service.MessagingServiceMembersInjector;
import com.evsara.golfapp.presentation.service.Quick18MessagingService;

final class ServiceCImpl extends HiltComponents.ServiceC {
  final SingletonCImpl singletonCImpl;

  ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public void inject(Quick18MessagingService injectedService) {
    MessagingServiceMembersInjector.injectOnboardingRepository(injectedService, singletonCImpl.bindOnboardingRepositoryProvider.get());
    MessagingServiceMembersInjector.injectChatClientNotificationsDelegate(injectedService, singletonCImpl.chatPushHandlerProvider.get());
    MessagingServiceMembersInjector.injectNotificationSender(injectedService, singletonCImpl.notificationSender());
  }
}
