/*
 * Supplies the EditProfileViewModel key string as a Dagger Factory by delegating to the module's
 * provideKey. It holds no state, so one shared instance serves all callers, created by the holder
 * class on the first call to create().
 */
package com.evsara.golfapp.presentation.ui.profile.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditProfileViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    // Nothing is cached; each call fetches the key again and runs it through the null check.
    return provideKeySet();
  }

  public static EditProfileViewModelKeySetFactory create() {
    return EditProfileKeySetInstanceHolder.INSTANCE;
  }

  /**
   * Passes the module's key through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(EditProfileViewModelHiltModules.ViewModelKeyModule.provideKey());
  }

  private static final class EditProfileKeySetInstanceHolder {
    private static final EditProfileViewModelKeySetFactory INSTANCE = new EditProfileViewModelKeySetFactory();
  }
}
