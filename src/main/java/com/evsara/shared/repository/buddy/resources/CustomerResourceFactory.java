package com.evsara.shared.repository.buddy.resources;

import com.evsara.shared.storage.customer.CustomerProfileDao;

import app.buddy.api.BuddyApi;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.t_2;
import inject.InstanceProvider;

/**
 * Builds a CustomerProfileResource from a String key, a CustomerProfileDao and the BuddyApi.
 */
@dagger.internal.e_2
@t_2
@ScopeMetadata
public final class CustomerResourceFactory implements Factory<CustomerProfileResource> {
  /**
   * A plain String binding: its value comes entirely from whatever the graph binds, and the
   * factory does not check it.
   */
  private final InstanceProvider<String> keyProvider;

  private final InstanceProvider<CustomerProfileDao> storageProvider;

  private final InstanceProvider<BuddyApi> sessionProvider;

  public CustomerResourceFactory(InstanceProvider<String> keyProvider,
      InstanceProvider<CustomerProfileDao> storageProvider,
      InstanceProvider<BuddyApi> sessionProvider) {
    this.keyProvider = keyProvider;
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
  }

  public static CustomerResourceFactory create(InstanceProvider<String> keyProvider,
      InstanceProvider<CustomerProfileDao> storageProvider,
      InstanceProvider<BuddyApi> sessionProvider) {
    return new CustomerResourceFactory(keyProvider, storageProvider, sessionProvider);
  }

  /**
   * Parameter order is key, DAO, API, which differs from the other resource factories.
   */
  public static CustomerProfileResource newInstance(String key,
      CustomerProfileDao customerProfileDao, BuddyApi buddyService) {
    return new CustomerProfileResource(key, customerProfileDao, buddyService);
  }

  @Override
  public CustomerProfileResource get() {
    // The key is read on each call, so a resource built later sees the key bound at that time.
    return newInstance(keyProvider.get(), storageProvider.get(), sessionProvider.get());
  }
}
