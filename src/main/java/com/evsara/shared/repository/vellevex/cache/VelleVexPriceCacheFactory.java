package com.evsara.shared.repository.vellevex.cache;

import com.evsara.shared.common.utils.DateHelper;
import app.midazo.api.MidaZoService;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.u_2;

/**
 * Builds a MidaZoDetailsDataSource from the tee time service and a DateHelper. It returns a new
 * data source on every get().
 */
@e_2
@QualifierMetadata
@u_2
public final class VelleVexPriceCacheFactory implements Factory<MidaZoDetailsDataSource> {
  private final kk.c_2<MidaZoService> midaZoApi;

  private final kk.c_2<DateHelper> sharedUtils;

  public VelleVexPriceCacheFactory(kk.c_2<MidaZoService> midaZoApi,
      kk.c_2<DateHelper> sharedUtils) {
    this.midaZoApi = midaZoApi;
    this.sharedUtils = sharedUtils;
  }

  public static VelleVexPriceCacheFactory create(kk.c_2<MidaZoService> midaZoApi,
      kk.c_2<DateHelper> sharedUtils) {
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
    // Both holders are resolved again on each call, so no data source instance is reused by this
    // factory.
    return newInstance(midaZoApi.get(), sharedUtils.get());
  }
}
