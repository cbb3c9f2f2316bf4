/*
 * Registers ConfirmEmailUpdateViewModel with Hilt through two modules that must agree on one
 * string. The key module adds the class's fully qualified name to the HiltViewModelMap.KeySet
 * string set in the activity-retained component. The binding module maps that same name to the
 * view model in the view-model component, so Hilt can look up the instance by its key.
 */
package com.evsara.golfapp.presentation.ui.profile.email.confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ConfirmEmailUpdateViewModel.class
)
public final class ConfirmEmailUpdateViewModelHiltModules {
  private ConfirmEmailUpdateViewModelHiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ConfirmEmailUpdateViewModelKeyModule {
    private ConfirmEmailUpdateViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must match the @StringKey on bind below character for character; otherwise the key set and
      // the view-model map would hold different names for this class.
      return "com.evsara.golfapp.presentation.ui.profile.email.confirm.ConfirmEmailUpdateViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ConfirmEmailUpdateViewModelBindingModule {
    private ConfirmEmailUpdateViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.profile.email.confirm.ConfirmEmailUpdateViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(ConfirmEmailUpdateViewModel viewModel);
  }
}
