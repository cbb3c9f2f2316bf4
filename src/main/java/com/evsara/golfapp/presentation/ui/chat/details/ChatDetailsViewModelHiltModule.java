/*
 * Registers ChatDetailsViewModel with Hilt through two nested modules that use the identical
 * class-name string. One adds the string to the key set in the activity-retained component. The
 * other maps it to the view model in the ViewModel component.
 */
package com.evsara.golfapp.presentation.ui.chat.details;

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
 * Binds ChatDetailsViewModel into Hilt's ViewModel map and key set under its class name.
 */
@OriginatingElement(
    topLevelClass = ChatDetailsViewModel.class
)
public final class ChatDetailsViewModelHiltModule {
  private ChatDetailsViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChatDetailsViewModelKeyModule {
    private ChatDetailsViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String getViewModelKey() {
      // This must equal the @StringKey on bindViewModel below, so that the key set and the map
      // name the same entry.
      return "com.evsara.golfapp.presentation.ui.chat.details.ChatDetailsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ChatDetailsViewModelBindsModule {
    private ChatDetailsViewModelBindsModule() {
    }

    /**
     * This adds no construction code of its own; the map entry is served by the existing binding
     * for ChatDetailsViewModel, typed here as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.chat.details.ChatDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChatDetailsViewModel vm);
  }
}
