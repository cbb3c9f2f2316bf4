/*
 * Supplies AddBuddyViewModel's class name as an entry of the Hilt ViewModel key set. get() and
 * provideKey() both read the name from AddBuddyHiltModules. create() returns one shared instance
 * held in a nested class, and the factory keeps no per-call state.
 */
package com.evsara.golfapp.presentation.ui.buddies.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
public final class AddBuddyViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static AddBuddyViewModelKeySetProvider create() {
    return AddBuddyViewModelKeySetHolder.instance();
  }

  /**
   * Passes the class-name key through Preconditions.checkNotNullFromProvides before handing it to the key set.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AddBuddyHiltModules.AddBuddyViewModelClassKey.viewModelClassName());
  }

  // Holds the single shared factory instance.
  private static final class AddBuddyViewModelKeySetHolder {
    /**
     * Created when the holder class is first initialized, which the JVM does once, so every
     * create() call returns the same object.
     */
    private static final AddBuddyViewModelKeySetProvider INSTANCE = new AddBuddyViewModelKeySetProvider();

    static AddBuddyViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
