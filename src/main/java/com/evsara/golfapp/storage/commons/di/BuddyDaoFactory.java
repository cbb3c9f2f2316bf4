/*
 * Yields BuddyDao values for Dagger through DatabaseModule.provideBuddyDao. The database argument
 * is fetched per request. The binding is unscoped, so the factory caches nothing between calls.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.buddy.BuddyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuddyDaoFactory implements Factory<BuddyDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public BuddyDaoFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static BuddyDaoFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new BuddyDaoFactory(module, databaseProvider);
  }

  public static BuddyDao provideBuddyDao(DatabaseModule instance, Quick18Database database) {
    // A null return from the module triggers a NullPointerException from checkNotNullFromProvides
    // instead of leaking into injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideBuddyDao(database));
  }

  @Override
  public BuddyDao get() {
    // The module instance is fixed, while the database is re-resolved on every call.
    return provideBuddyDao(module, databaseProvider.get());
  }
}
