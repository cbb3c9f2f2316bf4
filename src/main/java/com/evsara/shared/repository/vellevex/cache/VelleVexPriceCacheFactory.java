/*
 * Produces MidaZoDetailsDataSource instances for injection: create stores two providers, and get()
 * resolves both on each call and passes them to newInstance.
 */
package com.evsara.shared.repository.vellevex.cache;

import com.evsara.shared.common.utils.DateHelper;
import app.midazo.api.MidaZoService;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

/**
 * Builds a MidaZoDetailsDataSource from the tee time service and a DateHelper. It returns a new
 * data source on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VelleVexPriceCacheFactory implements Factory<MidaZoDetailsDataSource> {
  /**
   * Held as a provider, so the service is looked up only when get() runs.
   */
  private final javax.inject.Provider<MidaZoService> midaZoApi;

  private final javax.inject.Provider<DateHelper> sharedUtils;

  /**
   * No checks are made; a null provider fails with a NullPointerException inside get(), not here.
   */
  public VelleVexPriceCacheFactory(javax.inject.Provider<MidaZoService> midaZoApi,
      javax.inject.Provider<DateHelper> sharedUtils) {
    this.midaZoApi = midaZoApi;
    this.sharedUtils = sharedUtils;
  }

  public static VelleVexPriceCacheFactory create(javax.inject.Provider<MidaZoService> midaZoApi,
      javax.inject.Provider<DateHelper> sharedUtils) {
    return new VelleVexPriceCacheFactory(midaZoApi, sharedUtils);
  }

  /**
   * Argument order must match the MidaZoDetailsDataSource constructor.
   */
  public static MidaZoDetailsDataSource newInstance(MidaZoService midaZoApi,
      DateHelper sharedUtils) {
    return new MidaZoDetailsDataSource(midaZoApi, sharedUtils);
  }

  @Override
  public MidaZoDetailsDataSource get() {
    // midaZoApi is resolved before sharedUtils, so if the first lookup throws, the second never
    // runs and no data source is made. Two get() calls give two separate data sources.
    return newInstance(midaZoApi.get(), sharedUtils.get());
  }
}
