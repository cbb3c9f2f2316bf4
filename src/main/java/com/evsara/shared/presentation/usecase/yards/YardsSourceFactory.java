/*
 * Creates FormatYardsPriceUseCase objects from one DistanceFormatter, the same input
 * YardsHelperFactory uses for its use case. get() resolves the provider on each call and delegates
 * to newInstance().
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
public final class YardsSourceFactory implements Factory<FormatYardsPriceUseCase> {
  private final Provider<DistanceFormatter> utilsProvider;

  public YardsSourceFactory(Provider<DistanceFormatter> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public FormatYardsPriceUseCase get() {
    // A new FormatYardsPriceUseCase is built per call, so repeated calls never share an instance.
    return newInstance(utilsProvider.get());
  }

  public static YardsSourceFactory create(Provider<DistanceFormatter> utilsProvider) {
    return new YardsSourceFactory(utilsProvider);
  }

  public static FormatYardsPriceUseCase newInstance(DistanceFormatter formatter) {
    return new FormatYardsPriceUseCase(formatter);
  }
}
