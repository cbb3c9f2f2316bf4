/*
 * Registers AccountViewModel with Hilt's view-model lookup through two nested modules that share
 * one fully qualified class name as their key. One module adds that name to the key set in the
 * activity-retained component, and the other binds the view model into the string-keyed view-model
 * map in the view-model component. The string in provideKey and the StringKey value must stay
 * identical, because Hilt matches set entries to map entries by that name.
 */
package com.evsara.golfapp.presentation.ui.profile.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.StringKey;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.Module;

@OriginatingElement(
    topLevelClass = AccountViewModel.class
)
public final class AccountViewModelHiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private AccountViewModelHiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the StringKey on bind below, character for character.
      return "com.evsara.golfapp.presentation.ui.profile.account.AccountViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ViewModelComponentBuilder {
    private ViewModelComponentBuilder() {
    }

    /**
     * Adds no logic of its own: it makes the AccountViewModel that Dagger supplies available as a
     * ViewModel under the class-name key.
     */
    @Binds
    @IntoMap
    @StringKey(value = "com.evsara.golfapp.presentation.ui.profile.account.AccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(
        AccountViewModel viewModel);
  }
}
