/*
 * Produces CustomerProfileDao values by passing a lazily resolved Quick18Database to
 * DatabaseModule.provideCustomerProfileDao. The module reference and provider are fixed at
 * construction. The binding records no scope, so this class returns whatever the module gives on
 * each request.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.customer.CustomerProfileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomerProfileDaoFactory implements Factory<CustomerProfileDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public CustomerProfileDaoFactory(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static CustomerProfileDaoFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new CustomerProfileDaoFactory(module, databaseProvider);
  }

  public static CustomerProfileDao provideCustomerProfileDao(DatabaseModule instance,
      Quick18Database database) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null profile DAO is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerProfileDao(database));
  }

  @Override
  public CustomerProfileDao get() {
    // The database is fetched here at request time. A failing database provider means the module
    // is never called.
    return provideCustomerProfileDao(module, databaseProvider.get());
  }
}
