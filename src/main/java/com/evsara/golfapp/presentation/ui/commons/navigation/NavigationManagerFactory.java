/*
 * Builds a DeepLinkRouter from a LongValueHolder and a VisibilityState, each taken from its own
 * provider only when get() runs. The providers are stored at construction, and create() is just a
 * static way to call the constructor. The factory keeps no router, so each get() returns a new
 * one.
 */
package com.evsara.golfapp.presentation.ui.commons.navigation;

import com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder;
import com.evsara.shared.presentation.ui.app.utils.VisibilityState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope named here is only recorded as metadata; nothing in this class caches what get()
 * returns.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class NavigationManagerFactory implements Factory<DeepLinkRouter> {
  private final Provider<LongValueHolder> helperProvider;

  private final Provider<VisibilityState> appUtilsProvider;

  public NavigationManagerFactory(Provider<LongValueHolder> helperProvider,
      Provider<VisibilityState> appUtilsProvider) {
    this.helperProvider = helperProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public DeepLinkRouter get() {
    return newInstance(helperProvider.get(), appUtilsProvider.get());
  }

  public static NavigationManagerFactory create(Provider<LongValueHolder> helperProvider,
      Provider<VisibilityState> appUtilsProvider) {
    return new NavigationManagerFactory(helperProvider, appUtilsProvider);
  }

  public static DeepLinkRouter newInstance(LongValueHolder helper,
      VisibilityState appUtils) {
    return new DeepLinkRouter(helper, appUtils);
  }
}
