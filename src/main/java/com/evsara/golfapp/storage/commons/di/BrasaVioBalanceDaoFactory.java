/*
 * Only two things are held: the module, fixed for the factory's lifetime, and a database provider
 * that is queried lazily. The empty ScopeMetadata means each get asks the module again instead of
 * reusing an earlier DAO.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.golfapp.storage.brasavio.BrasaVioBalanceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory that obtains a BrasaVioBalanceDao from DatabaseModule, using the database supplied by
 * its provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrasaVioBalanceDaoFactory implements Factory<BrasaVioBalanceDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public BrasaVioBalanceDaoFactory(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static BrasaVioBalanceDaoFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new BrasaVioBalanceDaoFactory(module, databaseProvider);
  }

  public static BrasaVioBalanceDao provideBrasaVioBalanceDao(DatabaseModule instance,
      Quick18Database database) {
    // If provideBrasaVioBalanceDao returns null, checkNotNullFromProvides throws a
    // NullPointerException, so a non-null result is guaranteed to whoever injects the DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideBrasaVioBalanceDao(database));
  }

  @Override
  public BrasaVioBalanceDao get() {
    // Resolving the database here, not in the constructor, means the factory can be created before
    // any database exists.
    return provideBrasaVioBalanceDao(module, databaseProvider.get());
  }
}
