/*
 * Supplies the string key under which EnableLocationViewModel is listed for Hilt's view model
 * lookup. The QualifierMetadata ties the binding to the HiltViewModelMap.KeySet qualifier. get()
 * delegates to provideKey, which reads the key from the nested key module. One shared factory
 * instance is created lazily through the holder.
 */
package com.evsara.shared.presentation.ui.common.views.custom.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EnableLocationViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static EnableLocationViewModelKeyFactory create() {
    return EnableLocationViewModelKeyFactoryHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so a null key fails here rather than reaching the key set.
    return Preconditions.checkNotNullFromProvides(EnableLocationViewModelModule.EnableLocationViewModelKeyModule.viewModelKey());
  }

  private static final class EnableLocationViewModelKeyFactoryHolder {
    private static final EnableLocationViewModelKeyFactory INSTANCE = new EnableLocationViewModelKeyFactory();
  }
}
