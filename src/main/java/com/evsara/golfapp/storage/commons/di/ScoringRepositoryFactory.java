package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.scoring.RoundDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Binds RoundDao through the module's provideRoundDao method; the factory name differs from the
 * returned type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoringRepositoryFactory implements Factory<RoundDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public ScoringRepositoryFactory(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoundDao get() {
    // The database is resolved on every call, so the factory holds only the provider, never the
    // database itself.
    return provideScoringRepository(module, databaseProvider.get());
  }

  public static ScoringRepositoryFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new ScoringRepositoryFactory(module, databaseProvider);
  }

  public static RoundDao provideScoringRepository(DatabaseModule instance,
      Quick18Database database) {
    // A null return from provideRoundDao fails here, at injection time, rather than later at
    // the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideRoundDao(database));
  }
}
