package com.evsara.golfapp;

import android.app.Service;
import com.evsara.golfapp.presentation.service.MessagingServiceEntryPoint;
import com.evsara.golfapp.presentation.service.MessagingServiceMembersInjector;
import com.evsara.golfapp.presentation.service.Quick18MessagingService;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
final class ServiceCImpl implements MessagingServiceEntryPoint, ServiceComponent, GeneratedComponent {
  final SingletonCImpl singletonCImpl;
  final Service service;
  final ServiceCImpl serviceCImpl = this;

  ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
    this.singletonCImpl = singletonCImpl;
    this.service = serviceParam;
  }

  @Override
  public void inject(Quick18MessagingService instance) {
    MessagingServiceMembersInjector.injectOnboardingRepository(instance, singletonCImpl.bindOnboardingRepositoryProvider.get());
    MessagingServiceMembersInjector.injectChatClientNotificationsDelegate(instance, singletonCImpl.chatPushHandlerProvider.get());
    MessagingServiceMembersInjector.injectNotificationSender(instance, singletonCImpl.notificationSender());
  }
}
