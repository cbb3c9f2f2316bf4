package com.evsara.golfapp.presentation.ui.buddies.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Ties the generated modules to CustomerProfileViewModel as their top-level class.
 */
@wf.a_2(
    topLevelClass = CustomerProfileViewModel.class
)
public final class CustomerProfileViewModelModules {
  private CustomerProfileViewModelModules() {
  }

  /**
   * Binds the view model into the Hilt view-model map installed in of.f_2.
   */
  @h_2
  @InstallIn(
      value = of.f_2.class
  )
  public abstract static class CustomerProfileBindModule {
    private CustomerProfileBindModule() {
    }

    /**
     * The key string must equal the one returned by CustomerProfileKeyModule.provide(), or the key
     * set and the map will not line up.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.buddies.profile.CustomerProfileViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerProfileViewModel vm);
  }

  /**
   * Contributes the view model's key to the key set in a different component, of.b_2, than the
   * binding itself.
   */
  @h_2
  @InstallIn(of.b_2.class)
  public static final class CustomerProfileKeyModule {
    private CustomerProfileKeyModule() {
    }

    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static java.lang.String provide() {
      // The fully qualified class name serves as the key; renaming or moving the class requires
      // updating both strings.
      return "com.evsara.golfapp.presentation.ui.buddies.profile.CustomerProfileViewModel";
    }
  }
}
