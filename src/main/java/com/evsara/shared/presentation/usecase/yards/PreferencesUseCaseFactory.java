/*
 * Creates FormatYardsOrderDateUseCase objects from a DateHelper and a ResourceProvider. create()
 * only stores the providers, so nothing is resolved until get() runs. get() reads both providers
 * on each call and passes their values to newInstance(), which calls the constructor.
 */
package com.evsara.shared.presentation.usecase.yards;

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
public final class PreferencesUseCaseFactory implements Factory<FormatYardsOrderDateUseCase> {
  /**
   * Holds the DateHelper source, passed first to the use case.
   */
  private final Provider<DateHelper> preferencesProvider;

  private final Provider<ResourceProvider> uiDependenciesProvider;

  public PreferencesUseCaseFactory(Provider<DateHelper> preferencesProvider,
      Provider<ResourceProvider> uiDependenciesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.uiDependenciesProvider = uiDependenciesProvider;
  }

  @Override
  public FormatYardsOrderDateUseCase get() {
    // Both providers are read on each call in declaration order, DateHelper then ResourceProvider,
    // and a fresh use case is returned.
    return newInstance(preferencesProvider.get(), uiDependenciesProvider.get());
  }

  public static PreferencesUseCaseFactory create(Provider<DateHelper> preferencesProvider,
      Provider<ResourceProvider> uiDependenciesProvider) {
    return new PreferencesUseCaseFactory(preferencesProvider, uiDependenciesProvider);
  }

  public static FormatYardsOrderDateUseCase newInstance(DateHelper dateHelper,
      ResourceProvider resourceProvider) {
    return new FormatYardsOrderDateUseCase(dateHelper, resourceProvider);
  }
}
