package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.yards.SolbeZoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Binds SolbeZoDao through provideSolbeZoDao; the type is what injection matches on,
 * whatever the method is named.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardageHoleFactory implements Factory<SolbeZoDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public YardageHoleFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SolbeZoDao get() {
    // The database is resolved on every get() call, so whether it is shared depends on its own
    // binding.
    return provideYardageHole(module, databaseProvider.get());
  }

  public static YardageHoleFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new YardageHoleFactory(module, databaseProvider);
  }

  public static SolbeZoDao provideYardageHole(DatabaseModule instance,
      Quick18Database database) {
    // A null return from provideSolbeZoDao fails here, at injection time, rather than later in
    // yardage code.
    return Preconditions.checkNotNullFromProvides(instance.provideSolbeZoDao(database));
  }
}
