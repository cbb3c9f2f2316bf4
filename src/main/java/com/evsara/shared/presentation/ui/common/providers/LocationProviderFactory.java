package com.evsara.shared.presentation.ui.common.providers;

import com.evsara.shared.systemservice.location.LocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kk.c_2;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
public final class LocationProviderFactory implements Factory<LocationDataProvider> {
  private final c_2<LocationProvider> locationProvider;

  public LocationProviderFactory(c_2<LocationProvider> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationDataProvider get() {
    // Resolved lazily, so a LocationProvider is only created when the data provider is requested.
    return newInstance(locationProvider.get());
  }

  public static LocationProviderFactory create(c_2<LocationProvider> locationProvider) {
    return new LocationProviderFactory(locationProvider);
  }

  public static LocationDataProvider newInstance(LocationProvider locationProvider) {
    return new LocationDataProvider(locationProvider);
  }
}
