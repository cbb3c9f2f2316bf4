/*
 * Builds a PayeeSearchProvider from a BuddyRepository on each get call. The Singleton scope in the
 * metadata is not applied here, because get always constructs a new object. Its output is the
 * third argument of GetSearchCustomerUseCase in BuddySearchCoordinatorFactory.
 */
package com.evsara.shared.presentation.usecase.buddies.search;

import com.evsara.shared.repository.buddy.BuddyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BuddySearchStoreFactory implements Factory<PayeeSearchProvider> {
  private final Provider<BuddyRepository> repositoryProvider;

  public BuddySearchStoreFactory(Provider<BuddyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayeeSearchProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static BuddySearchStoreFactory create(Provider<BuddyRepository> repositoryProvider) {
    return new BuddySearchStoreFactory(repositoryProvider);
  }

  public static PayeeSearchProvider newInstance(BuddyRepository repository) {
    // Bypasses the provider, so callers can pass a repository directly.
    return new PayeeSearchProvider(repository);
  }
}
