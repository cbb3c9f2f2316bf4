/*
 * Registers ReservationRewardsViewModel with Hilt under its fully qualified class name, using two
 * nested modules. One adds that name to the KeySet string set in the activity-retained component.
 * The other binds the view model into a string-keyed ViewModel map in the view-model component.
 */
package com.evsara.golfapp.presentation.ui.vellevex.rewards;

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
    topLevelClass = ReservationRewardsViewModel.class
)
public final class ReservationRewardsViewModelModule {
  /**
   * The private constructor keeps the outer holder from being created, and only the nested classes
   * carry module annotations.
   */
  private ReservationRewardsViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ReservationRewardsKeyModule {
    private ReservationRewardsKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // ReservationRewardsKeySetProvider returns this value. It must equal the @StringKey below
      // character for character, or Hilt cannot pair the key with its binding.
      return "com.evsara.golfapp.presentation.ui.vellevex.rewards.ReservationRewardsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ReservationRewardsBindsModule {
    private ReservationRewardsBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.vellevex.rewards.ReservationRewardsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(ReservationRewardsViewModel vm);
  }
}
