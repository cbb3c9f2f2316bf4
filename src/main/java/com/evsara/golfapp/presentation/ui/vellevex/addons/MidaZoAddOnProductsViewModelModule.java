package com.evsara.golfapp.presentation.ui.vellevex.addons;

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

/**
 * Hilt modules that register {@code MidaZoAddOnProductsViewModel} with the view model map.
 */
@OriginatingElement(
    topLevelClass = MidaZoAddOnProductsViewModel.class
)
public final class MidaZoAddOnProductsViewModelModule {
  private MidaZoAddOnProductsViewModelModule() {
  }

  /**
   * Binds {@code MidaZoAddOnProductsViewModel} into the view model map under its class name.
   */
  @InstallIn(
      ViewModelComponent.class
  )
  @Module
  public static abstract class MidaZoAddOnProductsViewModelBindsModule {
    private MidaZoAddOnProductsViewModelBindsModule() {
    }

    /**
     * Installed in ViewModelComponent; the key must equal the string from the key module in
     * ActivityRetainedComponent.
     */
    @Binds
    @StringKey("com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModel")
    @HiltViewModelMap
    @IntoMap
    public abstract ViewModel bindViewModel(MidaZoAddOnProductsViewModel viewModel);
  }

  /**
   * Adds the class name of {@code MidaZoAddOnProductsViewModel} to the set of view model keys.
   */
  @InstallIn(
      ActivityRetainedComponent.class
  )
  @Module
  public static final class MidaZoAddOnProductsViewModelKeyModule {
    private MidaZoAddOnProductsViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Has to match the StringKey on bindViewModel character for character, including the package
      // path.
      return "com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModel";
    }
  }
}
