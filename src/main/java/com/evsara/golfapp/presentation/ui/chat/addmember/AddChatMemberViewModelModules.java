/*
 * Registers AddChatMemberViewModel with Hilt under one string in two places:
 * AddChatMemberBindModule puts the view model into the HiltViewModelMap multibinding keyed by its
 * class name, and AddChatMemberKeyModule adds that same name to the KeySet string set, which
 * AddChatMemberKeySetFactory serves.
 */
package com.evsara.golfapp.presentation.ui.chat.addmember;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AddChatMemberViewModel.class
)
public final class AddChatMemberViewModelModules {
  /**
   * Private constructor; the class holds no state and only groups the two nested modules.
   */
  private AddChatMemberViewModelModules() {
  }

  /**
   * Adds the view model to the Hilt view-model map in ViewModelComponent.
   */
  @Module
  @InstallIn(
      value = dagger.hilt.android.components.ViewModelComponent.class
  )
  public abstract static class AddChatMemberBindModule {
    private AddChatMemberBindModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.chat.addmember.AddChatMemberViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(AddChatMemberViewModel vm);
  }

  /**
   * Publishes the key into the key set installed in ActivityRetainedComponent.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AddChatMemberKeyModule {
    private AddChatMemberKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static java.lang.String provide() {
      // Same text as the StringKey on binds, so the map entry and the key-set entry name the view
      // model identically; renaming the class means updating both.
      return "com.evsara.golfapp.presentation.ui.chat.addmember.AddChatMemberViewModel";
    }
  }
}
