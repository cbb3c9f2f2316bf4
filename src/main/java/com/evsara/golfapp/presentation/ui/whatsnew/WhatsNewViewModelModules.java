/*
 * Registers WhatsNewViewModel with Hilt in two halves. KeyModule, installed in the
 * activity-retained component, contributes the fully qualified class name to the key set.
 * BindingModule, installed in the view model component, maps that same name to the
 * WhatsNewViewModel binding. The two string literals must match exactly, because Hilt pairs the
 * key set entry with the map entry by that string.
 */
package com.evsara.golfapp.presentation.ui.whatsnew;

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

@OriginatingElement(topLevelClass = WhatsNewViewModel.class)
public final class WhatsNewViewModelModules {
  /**
   * The outer class only groups the two modules, and the private constructor blocks instantiation
   * from outside.
   */
  private WhatsNewViewModelModules() {}

  // Adds the view model's class name to the key set of known view models.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.evsara.golfapp.presentation.ui.whatsnew.WhatsNewViewModel";
    }
  }

  // Binds the view model into the map keyed by its class name.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindingModule {
    private BindingModule() {}

    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.whatsnew.WhatsNewViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WhatsNewViewModel viewModel);
  }
}
