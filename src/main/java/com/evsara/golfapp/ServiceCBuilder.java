package com.evsara.golfapp;

import android.app.Service;
import dagger.internal.Preconditions;

final class ServiceCBuilder implements HiltComponents.ServiceC.Builder {
  private final SingletonCImpl singletonCImpl;
  private Service service;

  ServiceCBuilder(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ServiceCBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public HiltComponents.ServiceC build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceCImpl(singletonCImpl, service);
  }
}
