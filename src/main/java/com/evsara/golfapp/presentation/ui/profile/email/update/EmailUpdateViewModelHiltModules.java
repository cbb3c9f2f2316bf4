/*
 * Registers EmailUpdateViewModel with Hilt through two modules keyed by one string. The key module
 * adds the class's fully qualified name to the HiltViewModelMap.KeySet set in the
 * activity-retained component. The binding module maps that name to the view model in the
 * view-model component, where Hilt looks it up.
 */
package com.evsara.golfapp.presentation.ui.profile.email.update;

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
    topLevelClass = EmailUpdateViewModel.class
)
public final class EmailUpdateViewModelHiltModules {
  private EmailUpdateViewModelHiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EmailUpdateViewModelKeyModule {
    private EmailUpdateViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Has to equal the @StringKey on bind below exactly, or the key set and the view-model map
      // name this class differently.
      return "com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class EmailUpdateViewModelBindingModule {
    private EmailUpdateViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(EmailUpdateViewModel viewModel);
  }
}
