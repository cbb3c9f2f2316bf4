package com.evsara.golfapp.presentation.ui.brasavio.expiring;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt registration for ExpiringBrasaVioViewModel: a map binding in the view model component and a
 * key in the retained component.
 */
@OriginatingElement(
    topLevelClass = ExpiringBrasaVioViewModel.class
)
public final class ExpiringBrasaVioViewModelHilt {
  private ExpiringBrasaVioViewModelHilt() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide, or the view model
     * cannot be found by key.
     */
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ExpiringBrasaVioViewModel viewModel);
  }

  /**
   * The key module lives in the activity retained component so the key set can be read before a
   * view model component is created.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Key under which the view model is registered in the Hilt view model map
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioViewModel";
    }
  }
}
