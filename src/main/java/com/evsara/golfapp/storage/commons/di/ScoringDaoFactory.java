/*
 * Supplies HoleDao to Dagger. The static provideScoringDao calls the module's provideHoleDao with
 * a Quick18Database obtained from the provider when get runs. The binding carries no scope.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.scoring.HoleDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScoringDaoFactory implements Factory<HoleDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public ScoringDaoFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ScoringDaoFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new ScoringDaoFactory(module, databaseProvider);
  }

  public static HoleDao provideScoringDao(DatabaseModule instance, Quick18Database database) {
    // A null from provideHoleDao is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideHoleDao(database));
  }

  @Override
  public HoleDao get() {
    // No HoleDao is retained, so every call reaches the module with a freshly resolved database.
    return provideScoringDao(module, databaseProvider.get());
  }
}
