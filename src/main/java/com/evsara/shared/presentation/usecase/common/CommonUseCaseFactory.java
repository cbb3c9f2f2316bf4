/*
 * Builds FormatTitleDateUseCase objects from a DateHelper and a ResourceProvider. The two
 * providers are stored at construction. Each get() pulls one value from each provider and passes
 * them to newInstance(), which calls the constructor directly, so this class never reuses an
 * instance.
 */
package com.evsara.shared.presentation.usecase.common;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonUseCaseFactory implements Factory<FormatTitleDateUseCase> {
  private final Provider<DateHelper> utilsProvider;

  private final Provider<ResourceProvider> providersProvider;

  public CommonUseCaseFactory(Provider<DateHelper> utilsProvider,
      Provider<ResourceProvider> providersProvider) {
    this.utilsProvider = utilsProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public FormatTitleDateUseCase get() {
    // The providers are read in constructor order, date helper first, and every call yields a
    // fresh use case.
    return newInstance(utilsProvider.get(), providersProvider.get());
  }

  public static CommonUseCaseFactory create(Provider<DateHelper> utilsProvider,
      Provider<ResourceProvider> providersProvider) {
    return new CommonUseCaseFactory(utilsProvider, providersProvider);
  }

  public static FormatTitleDateUseCase newInstance(DateHelper utils,
      ResourceProvider providers) {
    return new FormatTitleDateUseCase(utils, providers);
  }
}
