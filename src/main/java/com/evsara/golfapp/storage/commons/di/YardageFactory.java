package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.yards.YardsEventDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds a YardsEventDao through the module's provideYardsEventDao method, resolving the database
 * provider on every get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardageFactory implements Factory<YardsEventDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public YardageFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public YardsEventDao get() {
    // Because the database is resolved only here, constructing this factory does not create or
    // open the database.
    return provideYardage(module, databaseProvider.get());
  }

  public static YardageFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new YardageFactory(module, databaseProvider);
  }

  public static YardsEventDao provideYardage(DatabaseModule instance, Quick18Database database) {
    // A null return from provideYardsEventDao fails here, at injection time, rather than later where
    // the DAO is used.
    return Preconditions.checkNotNullFromProvides(instance.provideYardsEventDao(database));
  }
}
