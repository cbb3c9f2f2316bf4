/*
 * Builds BookingShareTextBuilder objects from a ResourceProvider and a DateHelper. get() reads
 * each provider once and hands the values to newInstance(). No scope is recorded, and each call
 * constructs a fresh builder.
 */
package com.evsara.shared.presentation.ui.vellevex.common.utils;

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
public final class MidaZoUtilsFactory implements Factory<BookingShareTextBuilder> {
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<DateHelper> utilsProvider;

  public MidaZoUtilsFactory(Provider<ResourceProvider> providersProvider,
      Provider<DateHelper> utilsProvider) {
    this.providersProvider = providersProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public BookingShareTextBuilder get() {
    return newInstance(providersProvider.get(), utilsProvider.get());
  }

  public static MidaZoUtilsFactory create(Provider<ResourceProvider> providersProvider,
      Provider<DateHelper> utilsProvider) {
    return new MidaZoUtilsFactory(providersProvider, utilsProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies; it does the same
   * work as get() without the provider lookups.
   */
  public static BookingShareTextBuilder newInstance(ResourceProvider providers,
      DateHelper utils) {
    return new BookingShareTextBuilder(providers, utils);
  }
}
