/*
 * Creates RedeemYardsUseCase objects from a HostEntityContextProvider, a GiveawayRepository and a
 * YardRepository. create() captures the three providers without reading them. Each get() reads
 * them in that order and passes the values to newInstance(). newInstance() calls the constructor
 * and can also be used directly with dependencies that are already built.
 */
package com.evsara.shared.presentation.usecase.yards;

import com.evsara.shared.repository.giveaway.GiveawayRepository;
import com.evsara.shared.repository.yards.YardRepository;
import host.HostEntityContextProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardsUseCaseFactory implements Factory<RedeemYardsUseCase> {
  /**
   * Supplies the HostEntityContextProvider, the use case's first argument.
   */
  private final Provider<HostEntityContextProvider> appContextProvider;

  private final Provider<GiveawayRepository> giveawayProvider;

  private final Provider<YardRepository> yardsProvider;

  public YardsUseCaseFactory(Provider<HostEntityContextProvider> appContextProvider,
      Provider<GiveawayRepository> giveawayProvider,
      Provider<YardRepository> yardsProvider) {
    this.appContextProvider = appContextProvider;
    this.giveawayProvider = giveawayProvider;
    this.yardsProvider = yardsProvider;
  }

  @Override
  public RedeemYardsUseCase get() {
    // Every call resolves all three dependencies again and builds a separate use case.
    return newInstance(appContextProvider.get(), giveawayProvider.get(), yardsProvider.get());
  }

  public static YardsUseCaseFactory create(Provider<HostEntityContextProvider> appContextProvider,
      Provider<GiveawayRepository> giveawayProvider, Provider<YardRepository> yardsProvider) {
    return new YardsUseCaseFactory(appContextProvider, giveawayProvider, yardsProvider);
  }

  public static RedeemYardsUseCase newInstance(HostEntityContextProvider appContextProvider,
      GiveawayRepository giveawayRepository, YardRepository yardRepository) {
    return new RedeemYardsUseCase(appContextProvider, giveawayRepository, yardRepository);
  }
}
