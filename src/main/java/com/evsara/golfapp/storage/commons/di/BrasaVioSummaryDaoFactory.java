/*
 * The value produced is a BrasaVioOptionDao, obtained from the module's provideBrasaVioOptionDao.
 * The static provideBrasaVioSummaryDao and get are both routes to that one call. No scope is
 * recorded, and the database provider is consulted only when a DAO is requested.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.golfapp.storage.brasavio.BrasaVioOptionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory that supplies the BrasaVioOptionDao type from DatabaseModule, using the database
 * supplied by its provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrasaVioSummaryDaoFactory implements Factory<BrasaVioOptionDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public BrasaVioSummaryDaoFactory(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static BrasaVioSummaryDaoFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new BrasaVioSummaryDaoFactory(module, databaseProvider);
  }

  public static BrasaVioOptionDao provideBrasaVioSummaryDao(DatabaseModule instance,
      Quick18Database database) {
    // The check throws a NullPointerException when the module yields null, so a null never reaches
    // code that injects BrasaVioOptionDao.
    return Preconditions.checkNotNullFromProvides(instance.provideBrasaVioOptionDao(database));
  }

  @Override
  public BrasaVioOptionDao get() {
    // A new module call happens on every request, since this unscoped factory keeps no earlier
    // result.
    return provideBrasaVioSummaryDao(module, databaseProvider.get());
  }
}
