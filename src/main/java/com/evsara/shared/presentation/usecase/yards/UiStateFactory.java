/*
 * Creates GetYardsStoreRedeemItemsUseCase objects whose only dependency is a ResourceProvider. The
 * ResourceProvider is resolved from the stored provider each time get() is called and then handed
 * to newInstance().
 */
package com.evsara.shared.presentation.usecase.yards;

import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiStateFactory implements Factory<GetYardsStoreRedeemItemsUseCase> {
  private final Provider<ResourceProvider> uiDependenciesProvider;

  public UiStateFactory(Provider<ResourceProvider> uiDependenciesProvider) {
    this.uiDependenciesProvider = uiDependenciesProvider;
  }

  @Override
  public GetYardsStoreRedeemItemsUseCase get() {
    // Returns a new use case on every call. Whether they share one ResourceProvider depends on
    // that provider's own binding.
    return newInstance(uiDependenciesProvider.get());
  }

  public static UiStateFactory create(Provider<ResourceProvider> uiDependenciesProvider) {
    return new UiStateFactory(uiDependenciesProvider);
  }

  public static GetYardsStoreRedeemItemsUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new GetYardsStoreRedeemItemsUseCase(resourceProvider);
  }
}
