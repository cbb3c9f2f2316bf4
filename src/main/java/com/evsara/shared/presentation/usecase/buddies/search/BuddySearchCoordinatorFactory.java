/*
 * Builds GetSearchCustomerUseCase from three collaborators: a BuddyRepository, a
 * BuddySearchProvider and a PayeeSearchProvider, the last two built by the other factories in this
 * package from the same repository type. Each get resolves all three providers and constructs a
 * new use case, and no scope is recorded here.
 */
package com.evsara.shared.presentation.usecase.buddies.search;

import com.evsara.shared.repository.buddy.BuddyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuddySearchCoordinatorFactory implements Factory<GetSearchCustomerUseCase> {
  private final Provider<BuddyRepository> repositoryProvider;

  private final Provider<BuddySearchProvider> buddySearchProvider;

  /**
   * Supplies the PayeeSearchProvider that newInstance passes as the third constructor argument.
   */
  private final Provider<PayeeSearchProvider> buddySearchStoreProvider;

  public BuddySearchCoordinatorFactory(Provider<BuddyRepository> repositoryProvider,
      Provider<BuddySearchProvider> buddySearchProvider,
      Provider<PayeeSearchProvider> buddySearchStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buddySearchProvider = buddySearchProvider;
    this.buddySearchStoreProvider = buddySearchStoreProvider;
  }

  @Override
  public GetSearchCustomerUseCase get() {
    // Argument order matters: the customer search provider comes before the payee one, matching
    // the parameters of newInstance.
    return newInstance(repositoryProvider.get(), buddySearchProvider.get(), buddySearchStoreProvider.get());
  }

  public static BuddySearchCoordinatorFactory create(Provider<BuddyRepository> repositoryProvider,
      Provider<BuddySearchProvider> buddySearchProvider,
      Provider<PayeeSearchProvider> buddySearchStoreProvider) {
    return new BuddySearchCoordinatorFactory(repositoryProvider, buddySearchProvider, buddySearchStoreProvider);
  }

  public static GetSearchCustomerUseCase newInstance(BuddyRepository repository,
      BuddySearchProvider customerSearchProvider, PayeeSearchProvider payeeSearchProvider) {
    return new GetSearchCustomerUseCase(repository, customerSearchProvider, payeeSearchProvider);
  }
}
