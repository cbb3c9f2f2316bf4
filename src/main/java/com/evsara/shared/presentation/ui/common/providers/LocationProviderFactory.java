/*
 * Adapts the system-service LocationProvider into the presentation-layer LocationDataProvider.
 * get() asks the stored Provider for a LocationProvider and wraps it in a new
 * LocationDataProvider. The metadata records ActivityRetainedScoped, but this factory itself does
 * no caching.
 */
package com.evsara.shared.presentation.ui.common.providers;

import com.evsara.shared.systemservice.location.LocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
public final class LocationProviderFactory implements Factory<LocationDataProvider> {
  private final Provider<LocationProvider> locationProvider;

  public LocationProviderFactory(Provider<LocationProvider> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationDataProvider get() {
    return newInstance(locationProvider.get());
  }

  public static LocationProviderFactory create(Provider<LocationProvider> locationProvider) {
    return new LocationProviderFactory(locationProvider);
  }

  /**
   * newInstance builds the wrapper directly from an already-resolved LocationProvider, bypassing
   * the Provider field.
   */
  public static LocationDataProvider newInstance(LocationProvider locationProvider) {
    return new LocationDataProvider(locationProvider);
  }
}
