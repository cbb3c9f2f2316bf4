/*
 * Registers CreateAccountViewModel with Hilt's view model lookup in two halves.
 * ViewModelKeyProvider adds the class's fully qualified name to the key set in
 * ActivityRetainedComponent. ViewModelBinding maps that same string to the view model in
 * ViewModelComponent. The two strings must stay identical.
 */
package com.evsara.golfapp.presentation.ui.onboarding.createaccount;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CreateAccountViewModel.class
)
public final class CreateAccountViewModelModule {
  /**
   * Holds only the nested modules and is never instantiated.
   */
  private CreateAccountViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn({
      dagger.hilt.android.components.ActivityRetainedComponent.class
  })
  public static final class ViewModelKeyProvider {
    private ViewModelKeyProvider() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the StringKey on bindViewModel below, or the key set names an entry the map
      // cannot supply.
      return "com.evsara.golfapp.presentation.ui.onboarding.createaccount.CreateAccountViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn({
      dagger.hilt.android.components.ViewModelComponent.class
  })
  public abstract static class ViewModelBinding {
    private ViewModelBinding() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey(
        "com.evsara.golfapp.presentation.ui.onboarding.createaccount.CreateAccountViewModel"
    )
    @HiltViewModelMap
    @dagger.Binds
    public abstract ViewModel bindViewModel(CreateAccountViewModel vm);
  }
}
