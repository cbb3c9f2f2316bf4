/*
 * Builds a YardsOrderResource, whose first constructor argument is a page size, from that size, a
 * YardsOrderDao, the YardsApi, a HostEntityContextProvider and a DateHelper. get resolves every
 * Provider and passes the values to newInstance, which takes the size as a primitive int. The
 * YardsOrderDao type is also an input of the repository and history factories.
 */
package com.evsara.shared.repository.yards.resource;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.storage.yards.YardsOrderDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import host.HostEntityContextProvider;
import javax.inject.Provider;
import app.yards.api.YardsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardsPagedResourceFactory implements Factory<YardsOrderResource> {
  /**
   * The size is held as a boxed Integer that get unboxes when calling newInstance. A Provider that
   * returns null therefore throws NullPointerException there, before any resource is built. A
   * non-null value passes through unchanged, so 20 reaches the constructor as 20.
   */
  private final Provider<Integer> pageSizeProvider;

  private final Provider<YardsOrderDao> yardsStorageProvider;

  private final Provider<YardsApi> apiAdapterProvider;

  private final Provider<HostEntityContextProvider> networkConfigProvider;

  private final Provider<DateHelper> commonUtilsProvider;

  public YardsPagedResourceFactory(Provider<Integer> pageSizeProvider,
      Provider<YardsOrderDao> yardsStorageProvider, Provider<YardsApi> apiAdapterProvider,
      Provider<HostEntityContextProvider> networkConfigProvider,
      Provider<DateHelper> commonUtilsProvider) {
    this.pageSizeProvider = pageSizeProvider;
    this.yardsStorageProvider = yardsStorageProvider;
    this.apiAdapterProvider = apiAdapterProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.commonUtilsProvider = commonUtilsProvider;
  }

  /**
   * Arguments are evaluated left to right, so the page size is fetched and unboxed before the
   * other four Providers are called.
   */
  @Override
  public YardsOrderResource get() {
    return newInstance(pageSizeProvider.get(), yardsStorageProvider.get(), apiAdapterProvider.get(), networkConfigProvider.get(), commonUtilsProvider.get());
  }

  public static YardsPagedResourceFactory create(Provider<Integer> pageSizeProvider,
      Provider<YardsOrderDao> yardsStorageProvider, Provider<YardsApi> apiAdapterProvider,
      Provider<HostEntityContextProvider> networkConfigProvider,
      Provider<DateHelper> commonUtilsProvider) {
    return new YardsPagedResourceFactory(pageSizeProvider, yardsStorageProvider, apiAdapterProvider, networkConfigProvider, commonUtilsProvider);
  }

  /**
   * Because the size is an int rather than an Integer, a caller building the resource by hand
   * cannot pass null for it.
   */
  public static YardsOrderResource newInstance(int pageSize, YardsOrderDao yardsStorage,
      YardsApi apiAdapter, HostEntityContextProvider networkConfig, DateHelper commonUtils) {
    return new YardsOrderResource(pageSize, yardsStorage, apiAdapter, networkConfig, commonUtils);
  }
}
