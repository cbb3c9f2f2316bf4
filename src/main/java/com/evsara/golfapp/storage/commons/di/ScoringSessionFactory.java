package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.scoring.RoundTypeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Binds RoundTypeDao through provideRoundTypeDao; check the module method before renaming either
 * side.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoringSessionFactory implements Factory<RoundTypeDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public ScoringSessionFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoundTypeDao get() {
    // The database provider is resolved again on each call, and any sharing of the database
    // depends on its own scope.
    return provideScoringSession(module, databaseProvider.get());
  }

  public static ScoringSessionFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new ScoringSessionFactory(module, databaseProvider);
  }

  public static RoundTypeDao provideScoringSession(DatabaseModule instance,
      Quick18Database database) {
    // A null return from provideRoundTypeDao fails here, at injection time, rather than later
    // when the DAO is used.
    return Preconditions.checkNotNullFromProvides(instance.provideRoundTypeDao(database));
  }
}
