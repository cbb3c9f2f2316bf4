/*
 * Registers NotificationsViewModel with Hilt's view model lookup in two halves.
 * ViewModelKeyProvider adds the class's fully qualified name to the key set in
 * ActivityRetainedComponent. ViewModelBinding maps that same string to the view model in
 * ViewModelComponent. The two strings must match exactly.
 */
package com.evsara.golfapp.presentation.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NotificationsViewModel.class
)
public final class NotificationsViewModelModule {
  /**
   * Holds only the nested modules and is never instantiated.
   */
  private NotificationsViewModelModule() {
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
      return "com.evsara.golfapp.presentation.ui.notifications.NotificationsViewModel";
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
        "com.evsara.golfapp.presentation.ui.notifications.NotificationsViewModel"
    )
    @HiltViewModelMap
    @dagger.Binds
    public abstract ViewModel bindViewModel(NotificationsViewModel vm);
  }
}
