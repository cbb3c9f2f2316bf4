package com.evsara.golfapp.presentation.ui.chat.addmember;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Ties these modules to AddChatMemberViewModel as their top-level class.
 */
@wf.a_2(
    topLevelClass = AddChatMemberViewModel.class
)
public final class AddChatMemberViewModelModules {
  private AddChatMemberViewModelModules() {
  }

  /**
   * Adds the view model to the Hilt view-model map in of.f_2.
   */
  @h_2
  @InstallIn(
      value = of.f_2.class
  )
  public abstract static class AddChatMemberBindModule {
    private AddChatMemberBindModule() {
    }

    /**
     * This key string must match AddChatMemberKeyModule.provide() exactly.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.chat.addmember.AddChatMemberViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(AddChatMemberViewModel vm);
  }

  /**
   * Publishes the key into the key set installed in of.b_2.
   */
  @h_2
  @InstallIn(of.b_2.class)
  public static final class AddChatMemberKeyModule {
    private AddChatMemberKeyModule() {
    }

    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static java.lang.String provide() {
      // The fully qualified class name is the key; a rename or move must update both literals.
      return "com.evsara.golfapp.presentation.ui.chat.addmember.AddChatMemberViewModel";
    }
  }
}
