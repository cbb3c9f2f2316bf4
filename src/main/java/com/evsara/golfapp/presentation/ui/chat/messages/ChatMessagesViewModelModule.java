package com.evsara.golfapp.presentation.ui.chat.messages;

import androidx.lifecycle.u1_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Registers ChatMessagesViewModel with the Hilt view model map.
 */
@wf.a_2(topLevelClass = ChatMessagesViewModel.class)
public final class ChatMessagesViewModelModule {
  private ChatMessagesViewModelModule() {
  }

  @h_2
  @dagger.hilt.e_2(of.f_2.class)
  public abstract static class ChatMessagesViewModelBindsModule {
    private ChatMessagesViewModelBindsModule() {
    }

    /**
     * The string key must equal the one returned by provideViewModelKey. If they differ, the view
     * model is bound but cannot be looked up.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract u1_2 bindViewModel(
      ChatMessagesViewModel viewModel);
  }

  @h_2
  @dagger.hilt.e_2(of.b_2.class)
  public static final class ChatMessagesViewModelKeyModule {
    private ChatMessagesViewModelKeyModule() {
    }

    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This is the fully qualified class name. Renaming or moving the class requires changing
      // this string and the binding key together.
      return "com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesViewModel";
    }
  }
}
