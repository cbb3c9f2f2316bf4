/*
 * Creates CustomerProfileResource objects from a String key, a CustomerProfileDao and a BuddyApi,
 * each drawn from its own provider on every get() call. Unlike the other resource factories in
 * this package, the API comes last in the constructor order.
 */
package com.evsara.shared.repository.buddy.resources;

import com.evsara.shared.storage.customer.CustomerProfileDao;

import app.buddy.api.BuddyApi;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomerResourceFactory implements Factory<CustomerProfileResource> {
  /**
   * Provides the plain String passed as the resource's first argument; because the type is String,
   * the binding that feeds it decides which value arrives.
   */
  private final Provider<String> keyProvider;

  private final Provider<CustomerProfileDao> storageProvider;

  private final Provider<BuddyApi> sessionProvider;

  public CustomerResourceFactory(Provider<String> keyProvider,
      Provider<CustomerProfileDao> storageProvider,
      Provider<BuddyApi> sessionProvider) {
    this.keyProvider = keyProvider;
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
  }

  public static CustomerResourceFactory create(Provider<String> keyProvider,
      Provider<CustomerProfileDao> storageProvider,
      Provider<BuddyApi> sessionProvider) {
    return new CustomerResourceFactory(keyProvider, storageProvider, sessionProvider);
  }

  /**
   * The order is key, DAO, API; any change to the CustomerProfileResource constructor must be
   * mirrored here and in get().
   */
  public static CustomerProfileResource newInstance(String key,
      CustomerProfileDao customerProfileDao, BuddyApi buddyService) {
    return new CustomerProfileResource(key, customerProfileDao, buddyService);
  }

  @Override
  public CustomerProfileResource get() {
    // Storage is resolved before session to follow the newInstance parameter order, which differs
    // from the sibling factories.
    return newInstance(keyProvider.get(), storageProvider.get(), sessionProvider.get());
  }
}
