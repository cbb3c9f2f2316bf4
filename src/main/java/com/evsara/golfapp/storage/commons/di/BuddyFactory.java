/*
 * Supplies PayeeDao instances to Dagger: get() pulls the database from its provider, then hands it
 * with the stored module to the static provideBuddy, which calls the module and rejects a null
 * result.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.buddy.PayeeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Turns the database into a PayeeDao through the module's providePayeeDao method; the class
 * name does not match the returned type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuddyFactory implements Factory<PayeeDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public BuddyFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PayeeDao get() {
    // The database provider is asked again on every call, and no result is cached here, since the
    // class records no scope.
    return provideBuddy(module, databaseProvider.get());
  }

  public static BuddyFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new BuddyFactory(module, databaseProvider);
  }

  public static PayeeDao provideBuddy(DatabaseModule instance, Quick18Database database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePayeeDao(database));
  }
}
