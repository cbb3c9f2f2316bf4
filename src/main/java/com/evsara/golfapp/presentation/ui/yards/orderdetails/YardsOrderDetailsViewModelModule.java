/*
 * Pairs two Hilt modules around one string. The binds module, installed in ViewModelComponent,
 * adds YardsOrderDetailsViewModel to the HiltViewModelMap keyed by its fully qualified class name.
 * The key module, installed in ActivityRetainedComponent, contributes that same name to the
 * HiltViewModelMap.KeySet set.
 */
package com.evsara.golfapp.presentation.ui.yards.orderdetails;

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
    topLevelClass = YardsOrderDetailsViewModel.class
)
public final class YardsOrderDetailsViewModelModule {
  private YardsOrderDetailsViewModelModule() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class YardsOrderDetailsViewModelBindsModule {
    private YardsOrderDetailsViewModelBindsModule() {
    }

    // Having no body, this @Binds method tells Dagger to reuse the YardsOrderDetailsViewModel
    // binding as the ViewModel value in the map.
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.yards.orderdetails.YardsOrderDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(YardsOrderDetailsViewModel viewModel);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class YardsOrderDetailsViewModelKeyModule {
    private YardsOrderDetailsViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      // Has to equal the @StringKey above exactly; YardsOrderDetailsKeySetProvider returns this
      // same value.
      return "com.evsara.golfapp.presentation.ui.yards.orderdetails.YardsOrderDetailsViewModel";
    }
  }
}
