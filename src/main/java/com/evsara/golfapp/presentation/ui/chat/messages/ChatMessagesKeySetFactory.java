package com.evsara.golfapp.presentation.ui.chat.messages;

import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

@dagger.internal.e_2
@t_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@u_2
public final class ChatMessagesKeySetFactory implements h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ChatMessagesKeySetFactory create() {
    // Returns the single instance held by the nested holder class, which is created lazily on
    // first use.
    return ChatMessagesKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // The key from provideViewModelKey is passed through p_2.f before it is returned.
    return p_2.f(ChatMessagesViewModelModule.ChatMessagesViewModelKeyModule.provideViewModelKey());
  }

  private static final class ChatMessagesKeySetHolder {
    private static final ChatMessagesKeySetFactory INSTANCE = new ChatMessagesKeySetFactory();

    static ChatMessagesKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
