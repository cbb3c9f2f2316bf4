/*
 * Supplies a HostEntityContextProviderImplementation from three sources: the facility DAO, a JSON
 * converter and dispatchers. get() reads each of them from its provider once per call and passes
 * them on through newInstance.
 */
package com.evsara.golfapp.repository.facility;

import com.evsara.golfapp.storage.facility.FacilityDao;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.JsonConverter;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FacilityUseCaseFactory implements Factory<HostEntityContextProviderImplementation> {
  /**
   * The DAO, converter and dispatcher types are the same ones FacilityRepositoryFactory takes, so
   * both objects can draw on one set of bindings. This factory needs no network or cache source.
   */
  private final Provider<FacilityDao> storageProvider;

  private final Provider<JsonConverter> commonUtilsProvider;

    private final Provider<DispatcherProvider> dispatchersProvider;

  public FacilityUseCaseFactory(
      Provider<FacilityDao> storageProvider,
      Provider<JsonConverter> commonUtilsProvider,
        Provider<DispatcherProvider> dispatchersProvider) {
    this.storageProvider = storageProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static FacilityUseCaseFactory create(
          Provider<FacilityDao> storageProvider,
          Provider<JsonConverter> commonUtilsProvider,
          Provider<DispatcherProvider> dispatchersProvider) {
    return new FacilityUseCaseFactory(storageProvider, commonUtilsProvider, dispatchersProvider);
  }

  public static HostEntityContextProviderImplementation newInstance(FacilityDao storage, JsonConverter commonUtils,
      DispatcherProvider dispatchersProvider) {
    return new HostEntityContextProviderImplementation(storage, commonUtils, dispatchersProvider);
  }

  @Override
  public HostEntityContextProviderImplementation get() {
    // Each call constructs a new instance, and nothing is kept between calls.
    return newInstance(storageProvider.get(), commonUtilsProvider.get(), dispatchersProvider.get());
  }
}
