/*
 * Registers EditProfileViewModel with Hilt's view-model lookup through two nested modules that
 * share one fully qualified class name as their key. One module adds that name to the key set in
 * the activity-retained component, and the other binds the view model into the string-keyed
 * view-model map in the view-model component. The name returned by provideKey and the StringKey
 * value must stay identical, because Hilt matches set entries to map entries by that string.
 */
package com.evsara.golfapp.presentation.ui.profile.edit;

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
    topLevelClass = EditProfileViewModel.class
)
public final class EditProfileViewModelHiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules.
   */
  private EditProfileViewModelHiltModules() {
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
      // Must match the StringKey on bind below exactly.
      return "com.evsara.golfapp.presentation.ui.profile.edit.EditProfileViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ViewModelComponentBuilder {
    private ViewModelComponentBuilder() {
    }

    /**
     * Adds no logic: it makes the EditProfileViewModel that Dagger supplies available as a
     * ViewModel under the class-name key.
     */
    @Binds
    @IntoMap
    @StringKey(value = "com.evsara.golfapp.presentation.ui.profile.edit.EditProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(
        EditProfileViewModel viewModel);
  }
}
