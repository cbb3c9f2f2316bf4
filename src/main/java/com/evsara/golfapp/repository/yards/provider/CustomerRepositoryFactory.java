/*
 * Builds YardsBalanceProcessorImplementation objects for Dagger from a single CustomerDao. The
 * provider is stored at construction and queried only inside get, so the DAO is resolved at
 * request time. The Singleton scope appears only as metadata, and this class keeps no cached
 * instance.
 */
package com.evsara.golfapp.repository.yards.provider;

import com.evsara.shared.storage.customer.CustomerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CustomerRepositoryFactory implements Factory<YardsBalanceProcessorImplementation> {
  private final Provider<CustomerDao> customerDaoProvider;

  public CustomerRepositoryFactory(Provider<CustomerDao> customerDaoProvider) {
    this.customerDaoProvider = customerDaoProvider;
  }

  public static CustomerRepositoryFactory create(Provider<CustomerDao> customerDaoProvider) {
    return new CustomerRepositoryFactory(customerDaoProvider);
  }

  public static YardsBalanceProcessorImplementation newInstance(CustomerDao customerDao) {
    return new YardsBalanceProcessorImplementation(customerDao);
  }

  @Override
  public YardsBalanceProcessorImplementation get() {
    // Every call constructs a fresh object. Scoping, if applied, has to wrap this factory rather
    // than live in it.
    return newInstance(customerDaoProvider.get());
  }
}
