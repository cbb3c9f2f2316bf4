/*
 * Creates GetYardsRedemptionCostEntriesUseCase objects from a CurrencyFormatter and a
 * FormatYardsPriceUseCase. The second dependency is itself a use case, and YardsSourceFactory,
 * which yields that type, can serve as its provider. get() reads both providers per call and
 * passes them to newInstance().
 */
package com.evsara.shared.presentation.usecase.yards;

import currency.CurrencyFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardsProviderFactory implements Factory<GetYardsRedemptionCostEntriesUseCase> {
  private final Provider<CurrencyFormatter> userSessionProvider;

  /**
   * Supplies the FormatYardsPriceUseCase handed to the use case as its second argument.
   */
  private final Provider<FormatYardsPriceUseCase> yardsSourceProvider;

  public YardsProviderFactory(Provider<CurrencyFormatter> userSessionProvider,
      Provider<FormatYardsPriceUseCase> yardsSourceProvider) {
    this.userSessionProvider = userSessionProvider;
    this.yardsSourceProvider = yardsSourceProvider;
  }

  @Override
  public GetYardsRedemptionCostEntriesUseCase get() {
    // Reads the CurrencyFormatter first, then the price use case, and returns a new instance.
    return newInstance(userSessionProvider.get(), yardsSourceProvider.get());
  }

  public static YardsProviderFactory create(Provider<CurrencyFormatter> userSessionProvider,
      Provider<FormatYardsPriceUseCase> yardsSourceProvider) {
    return new YardsProviderFactory(userSessionProvider, yardsSourceProvider);
  }

  public static GetYardsRedemptionCostEntriesUseCase newInstance(CurrencyFormatter currencyFormatter,
      FormatYardsPriceUseCase formatYardsPriceUseCase) {
    return new GetYardsRedemptionCostEntriesUseCase(currencyFormatter, formatYardsPriceUseCase);
  }
}
