package com.evsara.shared.repository.vellevex.cache;

import com.evsara.shared.common.utils.DateHelper;
import app.midazo.api.MidaZoService;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.u_2;

/**
 * Builds a VelleVexDataSource from the tee time service and a DateHelper. It returns a new data
 * source on every get().
 */
@e_2
@QualifierMetadata
@u_2
public final class VelleVexBookingCacheFactory implements Factory<VelleVexDataSource> {
  private final kk.c_2<MidaZoService> midaZoApi;

  private final kk.c_2<DateHelper> sharedUtils;

  public VelleVexBookingCacheFactory(kk.c_2<MidaZoService> midaZoApi,
      kk.c_2<DateHelper> sharedUtils) {
    this.midaZoApi = midaZoApi;
    this.sharedUtils = sharedUtils;
  }

  public static VelleVexBookingCacheFactory create(kk.c_2<MidaZoService> midaZoApi,
      kk.c_2<DateHelper> sharedUtils) {
    return new VelleVexBookingCacheFactory(midaZoApi, sharedUtils);
  }

  /**
   * Argument order must match the VelleVexDataSource constructor.
   */
  public static VelleVexDataSource newInstance(MidaZoService midaZoApi, DateHelper sharedUtils) {
    return new VelleVexDataSource(midaZoApi, sharedUtils);
  }

  @Override
  public VelleVexDataSource get() {
    // Both holders are resolved again on each call, so no data source instance is reused by this
    // factory.
    return newInstance(midaZoApi.get(), sharedUtils.get());
  }
}
