/*
 * Registers DailyYardsReminderViewModel with Hilt in two halves. The binding module, installed in
 * ViewModelComponent, puts the ViewModel into the Hilt ViewModel map under its fully qualified
 * class name. The key module, installed in ActivityRetainedComponent, adds that same name to the
 * key set. The map and the key set are matched by this string, so the two literals must stay
 * identical.
 */
package com.evsara.golfapp.presentation.ui.yards.reminder;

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

@OriginatingElement(
    topLevelClass = DailyYardsReminderViewModel.class
)
public final class DailyYardsReminderHiltModules {

  /**
   * Private and empty, because the class only groups the nested modules and is never instantiated.
   */
  private DailyYardsReminderHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class DailyYardsReminderViewModelBindingModule {
    private DailyYardsReminderViewModelBindingModule() {
    }

    @IntoMap
    @HiltViewModelMap
    @StringKey(
        "com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderViewModel"
    )
    @Binds
    public abstract ViewModel bindViewModel(DailyYardsReminderViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class DailyYardsReminderViewModelKeyModule {
    private DailyYardsReminderViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderViewModel";
    }
  }
}
