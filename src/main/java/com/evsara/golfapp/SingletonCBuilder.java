package com.evsara.golfapp;

import com.evsara.golfapp.networkservice.commons.di.NetworkServiceModule;
import com.evsara.golfapp.storage.commons.di.DatabaseModule;
import com.evsara.shared.repository.common.di.CacheModule;
import com.evsara.shared.repository.common.di.RemoteConfigModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.internal.Preconditions;
import modules.AppModule;
import network.NetworkModule;
import payment.di.PaymentTokenModule;

public final class SingletonCBuilder {
  private ApplicationContextModule applicationContextModule;

  SingletonCBuilder() {
  }

  public SingletonCBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
    return this;
  }

  public SingletonComponent build() {
    Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
    return new SingletonCImpl(applicationContextModule, new AppModule(), new CacheModule(), new app.di.repository.CacheModule(), new DatabaseModule(), new NetworkModule(), new NetworkServiceModule(), new PaymentTokenModule(), new RemoteConfigModule());
  }
}
