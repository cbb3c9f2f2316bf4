/*
 * Creates GetFormattedYardsAmountByTypeUseCase objects from a single DistanceFormatter. create()
 * stores the provider, get() reads it, and newInstance() runs the constructor.
 */
package com.evsara.shared.presentation.usecase.yards;

import com.evsara.shared.common.utils.DistanceFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardsHelperFactory implements Factory<GetFormattedYardsAmountByTypeUseCase> {
  private final Provider<DistanceFormatter> utilsProvider;

  public YardsHelperFactory(Provider<DistanceFormatter> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public GetFormattedYardsAmountByTypeUseCase get() {
    // The formatter is fetched again on each call and a new use case is built around it, with no
    // caching here.
    return newInstance(utilsProvider.get());
  }

  public static YardsHelperFactory create(Provider<DistanceFormatter> utilsProvider) {
    return new YardsHelperFactory(utilsProvider);
  }

  public static GetFormattedYardsAmountByTypeUseCase newInstance(DistanceFormatter formatter) {
    return new GetFormattedYardsAmountByTypeUseCase(formatter);
  }
}
