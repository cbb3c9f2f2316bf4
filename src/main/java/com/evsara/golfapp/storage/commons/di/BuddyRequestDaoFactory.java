/*
 * Delivers BuddyRequestDao objects by handing a provider-supplied Quick18Database to
 * DatabaseModule.provideBuddyRequestDao. The module stays fixed after construction, the database
 * is resolved lazily, and no scope is recorded, so every request reaches the module.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.buddy.BuddyRequestDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuddyRequestDaoFactory implements Factory<BuddyRequestDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public BuddyRequestDaoFactory(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static BuddyRequestDaoFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new BuddyRequestDaoFactory(module, databaseProvider);
  }

  public static BuddyRequestDao provideBuddyRequestDao(DatabaseModule instance,
      Quick18Database database) {
    // A null from the module surfaces here as a NullPointerException rather than as a null DAO in
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBuddyRequestDao(database));
  }

  @Override
  public BuddyRequestDao get() {
    // Nothing is cached, so each call is one database lookup followed by one module call.
    return provideBuddyRequestDao(module, databaseProvider.get());
  }
}
