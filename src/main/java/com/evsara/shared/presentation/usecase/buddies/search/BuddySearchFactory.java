/*
 * Constructs a BuddySearchProvider from a BuddyRepository each time get runs. The Singleton scope
 * recorded in the metadata is not enforced by this factory, which builds a new object on every get
 * call.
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
public final class BuddySearchFactory implements Factory<BuddySearchProvider> {
  private final Provider<BuddyRepository> repositoryProvider;

  public BuddySearchFactory(Provider<BuddyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuddySearchProvider get() {
    // The repository is resolved at get time, so neither create nor the constructor touches the
    // repository itself.
    return newInstance(repositoryProvider.get());
  }

  public static BuddySearchFactory create(Provider<BuddyRepository> repositoryProvider) {
    return new BuddySearchFactory(repositoryProvider);
  }

  public static BuddySearchProvider newInstance(BuddyRepository repository) {
    return new BuddySearchProvider(repository);
  }
}
