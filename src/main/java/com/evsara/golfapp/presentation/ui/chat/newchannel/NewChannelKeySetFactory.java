package com.evsara.golfapp.presentation.ui.chat.newchannel;

import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

@dagger.internal.e_2
@t_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@u_2
public final class NewChannelKeySetFactory implements h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static NewChannelKeySetFactory create() {
    // Returns the single instance from the holder class, which is initialised lazily on first use.
    return NewChannelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // The key from provideViewModelKey is passed through p_2.f before it is returned.
    return p_2.f(NewChannelViewModelModule.NewChannelViewModelKeyModule.provideViewModelKey());
  }

  private static final class NewChannelKeySetHolder {
    private static final NewChannelKeySetFactory INSTANCE = new NewChannelKeySetFactory();

    static NewChannelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
