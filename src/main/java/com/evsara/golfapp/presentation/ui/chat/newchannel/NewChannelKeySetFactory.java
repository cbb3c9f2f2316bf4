/*
 * Supplies the string key under which the new channel view model is listed in Hilt's view model
 * key set. It does this by delegating to provideViewModelKey in the key module, and one shared,
 * stateless factory instance serves every caller.
 */
package com.evsara.golfapp.presentation.ui.chat.newchannel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NewChannelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static NewChannelKeySetFactory create() {
    return NewChannelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // The key from provideViewModelKey is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(NewChannelViewModelModule.NewChannelViewModelKeyModule.provideViewModelKey());
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first initialized, which happens on the
   * first create() call.
   */
  private static final class NewChannelKeySetHolder {
    private static final NewChannelKeySetFactory INSTANCE = new NewChannelKeySetFactory();

    static NewChannelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
