package com.evsara.golfapp;

import android.app.Service;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
  final SingletonCImpl singletonCImpl;

  ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
    this.singletonCImpl = singletonCImpl;
  }
}
