/*
 * Registers ChatMainViewModel with Hilt under its fully qualified class name, using two nested
 * modules that must agree on that string. The key module, installed in the activity-retained
 * component, adds the name to the key set. The binds module, installed in the ViewModel component,
 * maps the name to the view model.
 */
package com.evsara.golfapp.presentation.ui.chat.main;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Binds ChatMainViewModel into Hilt's ViewModel map and key set under its class name.
 */
@OriginatingElement(
    topLevelClass = ChatMainViewModel.class
)
public final class ChatMainViewModelHiltModule {
  private ChatMainViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChatMainViewModelKeyModule {
    private ChatMainViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getViewModelKey() {
      // This has to equal the @StringKey on bindViewModel below, character for character, so both
      // bindings name the same entry.
      return "com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ChatMainViewModelBindsModule {
    private ChatMainViewModelBindsModule() {
    }

    /**
     * Maps the key to ChatMainViewModel as a plain ViewModel; the instance comes from
     * ChatMainViewModel's own binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChatMainViewModel vm);
  }
}
