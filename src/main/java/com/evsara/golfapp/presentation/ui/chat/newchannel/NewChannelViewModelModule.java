/*
 * Registers NewChannelViewModel with Hilt in two parts. A Binds entry in ViewModelComponent puts
 * the view model into the HiltViewModelMap under its class-name string. A Provides entry in
 * ActivityRetainedComponent adds the same string to the HiltViewModelMap key set.
 */
package com.evsara.golfapp.presentation.ui.chat.newchannel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = NewChannelViewModel.class)
public final class NewChannelViewModelModule {
  private NewChannelViewModelModule() {
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class NewChannelViewModelBindsModule {
    private NewChannelViewModelBindsModule() {
    }

    /**
     * This StringKey and the string returned by provideViewModelKey are identical; change both
     * together if the class is moved or renamed.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.chat.newchannel.NewChannelViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
      NewChannelViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class NewChannelViewModelKeyModule {
    private NewChannelViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.chat.newchannel.NewChannelViewModel";
    }
  }
}
