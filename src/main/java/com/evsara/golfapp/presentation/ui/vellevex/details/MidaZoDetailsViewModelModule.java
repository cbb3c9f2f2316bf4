package com.evsara.golfapp.presentation.ui.vellevex.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Sets up Dagger and Hilt bindings needed to inject this ViewModel.
 */
@OriginatingElement(topLevelClass = MidaZoDetailsViewModel.class)
public final class MidaZoDetailsViewModelModule {
  /**
   * A container for the nested modules that is never instantiated.
   */
  private MidaZoDetailsViewModelModule() {
  }

  /**
   * Contains the key accessor used by Hilt.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MidaZoDetailsKeyModule {
    private MidaZoDetailsKeyModule() {
    }

    /**
     * This string must be the same as the StringKey on the map binding below, or Hilt cannot match
     * the key to the binding.
     */
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String midaZoDetailsViewModelName() {
      return "com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsViewModel";
    }
  }

  /**
   * Binds the ViewModel into the Hilt ViewModel map.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class MidaZoDetailsBindingModule {
    private MidaZoDetailsBindingModule() {
    }

    /**
     * The key is the fully qualified class name of MidaZoDetailsViewModel, which matches the
     * string from the key module.
     */
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModelLifecycle(MidaZoDetailsViewModel viewModel);
  }
}
