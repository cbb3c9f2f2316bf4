/*
 * Supplies the single-post view model's key string to the Hilt key-set multibinding. Both get and
 * provideKeySet return ViewModelKeyModule.provideKey(), after Dagger's not-null check, so a null
 * key fails immediately. The factory holds no state, so one lazily built instance serves every
 * caller.
 */
package com.evsara.golfapp.presentation.ui.feed.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleFeedPostKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SingleFeedPostKeySetProvider getInstance() {
    return SingleFeedPostKeySetProvider.SingletonHolder.instance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(SingleFeedPostViewModelHiltModule.ViewModelKeyModule.provideKey());
  }

  // Holder idiom: the JVM creates INSTANCE only on the first call to instance(), and class
  // initialization makes that creation thread-safe.
  private static final class SingletonHolder {
    private static final SingleFeedPostKeySetProvider INSTANCE = new SingleFeedPostKeySetProvider();

    static SingleFeedPostKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
