/*
 * Supplies the notifications view model key as a Dagger Factory of String under the
 * HiltViewModelMap.KeySet qualifier. Each get() call delegates to provideKeySet, which reads the
 * key from NotificationsViewModelModule. create() always returns the single instance held by
 * InstanceHolder.
 */
package com.evsara.golfapp.presentation.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    // Holds no state, so every call returns the same constant key.
    return provideKeySet();
  }

  public static ViewModelKeySetProvider create() {
    // Returns the shared instance instead of allocating, which works because the factory has no
    // fields.
    return InstanceHolder.getInstance();
  }

  /**
   * Wraps the module's key in Preconditions.checkNotNullFromProvides before returning it.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(NotificationsViewModelModule.ViewModelKeyProvider.provideViewModelKey());
  }

  /**
   * The holder defers creating INSTANCE until create() first uses it. JVM class initialization
   * runs that creation exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    static ViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
