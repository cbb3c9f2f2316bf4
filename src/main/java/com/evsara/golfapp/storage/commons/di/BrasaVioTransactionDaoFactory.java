/*
 * A module reference and a database provider are the only state here. Both are set once in the
 * constructor and never reassigned. The empty ScopeMetadata records the binding as unscoped, so
 * repeated requests each go back to provideBrasaVioTransactionDao.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.golfapp.storage.brasavio.BrasaVioTransactionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory that supplies the BrasaVioTransactionDao type from DatabaseModule, using the database
 * supplied by its provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrasaVioTransactionDaoFactory implements Factory<BrasaVioTransactionDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public BrasaVioTransactionDaoFactory(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static BrasaVioTransactionDaoFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new BrasaVioTransactionDaoFactory(module, databaseProvider);
  }

  public static BrasaVioTransactionDao provideBrasaVioTransactionDao(DatabaseModule instance,
      Quick18Database database) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException, so the
    // transaction DAO injected elsewhere is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBrasaVioTransactionDao(database));
  }

  @Override
  public BrasaVioTransactionDao get() {
    // The database comes from the provider at call time. If that provider throws, the module is
    // never reached and no DAO is returned.
    return provideBrasaVioTransactionDao(module, databaseProvider.get());
  }
}
