package com.evsara.golfapp.presentation.ui.feed.tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Injectable Provider for the set module bindings of viewmodels.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeedViewModelKeySetProvider implements Factory<String> {
  /**
   * Always returns the one shared instance, since the factory has no state.
   */
  public static FeedViewModelKeySetProvider create() {
    return FeedViewModelKeySetProvider.InstanceHolder.instance();
  }

  /**
   * The key comes straight from the module method, so renaming it there changes it here too;
   * Preconditions.checkNotNullFromProvides is applied to the result.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(FeedViewModelModule.FeedViewModelKeyModule.provideFeedViewModelKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * Holder class, so the shared instance is created only on first use of create().
   */
  private static final class InstanceHolder {
    private static final FeedViewModelKeySetProvider INSTANCE = new FeedViewModelKeySetProvider();

    static FeedViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
