/*
 * Supplies HolesDataSource objects from a ScoringApi provider and a DateHelper provider. The
 * constructor and create() only store the two providers. get() resolves both and passes them
 * through newInstance to the HolesDataSource constructor.
 */
package com.evsara.shared.repository.scoring.cache;

import com.evsara.shared.common.utils.DateHelper;
import javax.inject.Provider;
import scoring.ScoringApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScoringCacheFactory implements Factory<HolesDataSource> {
  private final Provider<ScoringApi> storageProvider;

  private final Provider<DateHelper> utilsProvider;

  public ScoringCacheFactory(Provider<ScoringApi> storageProvider,
      Provider<DateHelper> utilsProvider) {
    this.storageProvider = storageProvider;
    this.utilsProvider = utilsProvider;
  }

  public static ScoringCacheFactory create(Provider<ScoringApi> storageProvider,
      Provider<DateHelper> utilsProvider) {
    return new ScoringCacheFactory(storageProvider, utilsProvider);
  }

  /**
   * HolesDataSource is the type that ScoringRepositoryFactory takes as its seventh argument.
   */
  public static HolesDataSource newInstance(ScoringApi storage, DateHelper utils) {
    return new HolesDataSource(storage, utils);
  }

  @Override
  public HolesDataSource get() {
    // A new HolesDataSource is built on every call, and no instance is held here.
    return newInstance(storageProvider.get(), utilsProvider.get());
  }
}
