/*
 * Provides CustomerDao through DatabaseModule.provideCustomerDao for Dagger. The CustomerDao that
 * CustomerRepositoryFactory requests is of this type. The database is taken from its provider only
 * when get runs, and the empty ScopeMetadata leaves the binding unscoped.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.customer.CustomerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomerDaoFactory implements Factory<CustomerDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public CustomerDaoFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static CustomerDaoFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new CustomerDaoFactory(module, databaseProvider);
  }

  public static CustomerDao provideCustomerDao(DatabaseModule instance, Quick18Database database) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so injected
    // code can rely on a non-null CustomerDao.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerDao(database));
  }

  @Override
  public CustomerDao get() {
    // Each call repeats the database lookup and the module call, because nothing is stored between
    // calls.
    return provideCustomerDao(module, databaseProvider.get());
  }
}
