/*
 * Supplies the new-post view model's key string to the Hilt key-set multibinding. Both get and
 * provideKeySet return ViewModelKeyModule.provideKey(), after Dagger's not-null check, so a null
 * key fails at once. The factory holds no state, so one lazily built instance serves every caller.
 */
package com.evsara.golfapp.presentation.ui.feed.newpost;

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
public final class NewFeedPostKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static NewFeedPostKeySetProvider getInstance() {
    return NewFeedPostKeySetProvider.SingletonHolder.instance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(NewFeedPostViewModelHiltModule.ViewModelKeyModule.provideKey());
  }

  // Holder idiom: the JVM creates INSTANCE only on the first call to instance(), and class
  // initialization makes that creation thread-safe.
  private static final class SingletonHolder {
    private static final NewFeedPostKeySetProvider INSTANCE = new NewFeedPostKeySetProvider();

    static NewFeedPostKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
