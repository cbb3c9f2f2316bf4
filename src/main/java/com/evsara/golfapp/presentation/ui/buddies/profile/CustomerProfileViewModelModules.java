package com.evsara.golfapp.presentation.ui.buddies.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

/**
 * Ties the generated modules to CustomerProfileViewModel as their top-level class.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CustomerProfileViewModel.class
)
public final class CustomerProfileViewModelModules {
  private CustomerProfileViewModelModules() {
  }

  /**
   * Binds the view model into the Hilt view-model map installed in ViewModelComponent.
   */
  @Module
  @InstallIn(
      value = dagger.hilt.android.components.ViewModelComponent.class
  )
  public abstract static class CustomerProfileBindModule {
    private CustomerProfileBindModule() {
    }

    /**
     * The key string must equal the one returned by CustomerProfileKeyModule.provide(), or the key
     * set and the map will not line up.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.buddies.profile.CustomerProfileViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerProfileViewModel vm);
  }

  /**
   * Contributes the view model's key to the key set in a different component, ActivityRetainedComponent, than the
   * binding itself.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CustomerProfileKeyModule {
    private CustomerProfileKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static java.lang.String provide() {
      // The fully qualified class name serves as the key; renaming or moving the class requires
      // updating both strings.
      return "com.evsara.golfapp.presentation.ui.buddies.profile.CustomerProfileViewModel";
    }
  }
}
