/*
 * Builds ScoringValueValidator objects from a ResourceProvider held behind a Provider. Each get()
 * reads the provider and passes the value to newInstance(), which calls the constructor. create()
 * returns a new factory that wraps the given provider rather than a shared one.
 */
package com.evsara.shared.presentation.usecase.scoring;

import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoringProviderFactory implements Factory<ScoringValueValidator> {
  private final Provider<ResourceProvider> providersProvider;

  public ScoringProviderFactory(Provider<ResourceProvider> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ScoringValueValidator get() {
    // The provider is read on every call and nothing is cached here.
    return newInstance(providersProvider.get());
  }

  public static ScoringProviderFactory create(Provider<ResourceProvider> providersProvider) {
    return new ScoringProviderFactory(providersProvider);
  }

  public static ScoringValueValidator newInstance(ResourceProvider providers) {
    return new ScoringValueValidator(providers);
  }
}
