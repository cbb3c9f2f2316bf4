package com.evsara.golfapp.presentation.ui.chat.newchannel;

import androidx.lifecycle.u1_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Registers NewChannelViewModel with the Hilt view model map.
 */
@wf.a_2(topLevelClass = NewChannelViewModel.class)
public final class NewChannelViewModelModule {
  private NewChannelViewModelModule() {
  }

  @h_2
  @dagger.hilt.e_2(of.f_2.class)
  public abstract static class NewChannelViewModelBindsModule {
    private NewChannelViewModelBindsModule() {
    }

    /**
     * The string key must match provideViewModelKey exactly, or the view model lookup fails.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.chat.newchannel.NewChannelViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract u1_2 bindViewModel(
      NewChannelViewModel viewModel);
  }

  @h_2
  @dagger.hilt.e_2(of.b_2.class)
  public static final class NewChannelViewModelKeyModule {
    private NewChannelViewModelKeyModule() {
    }

    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This is the fully qualified class name. Keep it in step with the binding key above when
      // moving or renaming the class.
      return "com.evsara.golfapp.presentation.ui.chat.newchannel.NewChannelViewModel";
    }
  }
}
