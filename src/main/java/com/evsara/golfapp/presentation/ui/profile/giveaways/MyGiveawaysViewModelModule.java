/*
 * Registers MyGiveawaysViewModel with Hilt. ViewModelKeyProvider adds its class name to the
 * HiltViewModelMap.KeySet string set in the activity-retained component. BindsModule maps the same
 * name to the view model, exposed as ViewModel, in the view model component.
 */
package com.evsara.golfapp.presentation.ui.profile.giveaways;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MyGiveawaysViewModel.class
)
public final class MyGiveawaysViewModelModule {
  /**
   * Only a container for the nested modules; never instantiated.
   */
  private MyGiveawaysViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyProvider {
    private ViewModelKeyProvider() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Keep equal to the StringKey on BindsModule.bind; both name the same view model.
      return "com.evsara.golfapp.presentation.ui.profile.giveaways.MyGiveawaysViewModel";
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.profile.giveaways.MyGiveawaysViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(MyGiveawaysViewModel vm);
  }
}
