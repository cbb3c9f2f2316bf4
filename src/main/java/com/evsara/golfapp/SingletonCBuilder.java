package com.evsara.golfapp;

import app.di.repository.CacheModule;
import com.evsara.golfapp.networkservice.commons.di.NetworkServiceModule;
import com.evsara.golfapp.storage.commons.di.DatabaseModule;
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
    return new SingletonCImpl(applicationContextModule, new DatabaseModule(), new NetworkServiceModule(), new RemoteConfigModule(), new CacheModule(), new AppModule(), new NetworkModule(), new PaymentTokenModule(), new com.evsara.shared.repository.common.di.CacheModule());
  }
}
