/*
 * Supplies TeeBoxesDataSource objects from a ScoringApi provider and a DateHelper provider.
 * create() and the constructor only store the two providers. get() resolves both and hands them
 * through newInstance to the TeeBoxesDataSource constructor.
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
public final class ScoringDetailCacheFactory implements Factory<TeeBoxesDataSource> {
  private final Provider<ScoringApi> storageProvider;

  private final Provider<DateHelper> utilsProvider;

  public ScoringDetailCacheFactory(Provider<ScoringApi> storageProvider,
      Provider<DateHelper> utilsProvider) {
    this.storageProvider = storageProvider;
    this.utilsProvider = utilsProvider;
  }

  public static ScoringDetailCacheFactory create(Provider<ScoringApi> storageProvider,
      Provider<DateHelper> utilsProvider) {
    return new ScoringDetailCacheFactory(storageProvider, utilsProvider);
  }

  /**
   * TeeBoxesDataSource is the type that ScoringRepositoryFactory receives as its second argument,
   * through its scoringEntryCacheProvider field.
   */
  public static TeeBoxesDataSource newInstance(ScoringApi storage, DateHelper utils) {
    return new TeeBoxesDataSource(storage, utils);
  }

  @Override
  public TeeBoxesDataSource get() {
    // Each call constructs a fresh TeeBoxesDataSource, and nothing is cached here.
    return newInstance(storageProvider.get(), utilsProvider.get());
  }
}
