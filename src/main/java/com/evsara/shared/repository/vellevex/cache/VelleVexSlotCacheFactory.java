/*
 * Produces PromoteVelleVexDataSource instances: create captures two providers, and every get()
 * resolves both and builds through newInstance.
 */
package com.evsara.shared.repository.vellevex.cache;

import com.evsara.shared.common.utils.DateHelper;
import app.midazo.api.MidaZoService;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

/**
 * Builds a PromoteVelleVexDataSource from the tee time service and a DateHelper. It returns a new
 * data source on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VelleVexSlotCacheFactory implements Factory<PromoteVelleVexDataSource> {
  /**
   * Kept as a provider rather than a resolved instance, so the lookup is deferred until each
   * get().
   */
  private final javax.inject.Provider<MidaZoService> midaZoApi;

  private final javax.inject.Provider<DateHelper> sharedUtils;

  /**
   * Only assigns the fields; a null provider here goes unnoticed until get() calls it and throws.
   */
  public VelleVexSlotCacheFactory(javax.inject.Provider<MidaZoService> midaZoApi,
      javax.inject.Provider<DateHelper> sharedUtils) {
    this.midaZoApi = midaZoApi;
    this.sharedUtils = sharedUtils;
  }

  public static VelleVexSlotCacheFactory create(javax.inject.Provider<MidaZoService> midaZoApi,
      javax.inject.Provider<DateHelper> sharedUtils) {
    return new VelleVexSlotCacheFactory(midaZoApi, sharedUtils);
  }

  /**
   * Argument order must match the PromoteVelleVexDataSource constructor.
   */
  public static PromoteVelleVexDataSource newInstance(MidaZoService midaZoApi,
      DateHelper sharedUtils) {
    return new PromoteVelleVexDataSource(midaZoApi, sharedUtils);
  }

  @Override
  public PromoteVelleVexDataSource get() {
    // The service provider is called first and the DateHelper provider second; an exception from
    // the first skips the second. Each call returns a new data source, so three calls give three
    // objects.
    return newInstance(midaZoApi.get(), sharedUtils.get());
  }
}
