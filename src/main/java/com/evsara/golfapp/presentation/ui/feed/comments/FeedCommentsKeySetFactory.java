/*
 * Supplies the FeedCommentsViewModel class name as a String for the Hilt view model key set,
 * taking it from ViewModelClassNameProvider.viewModelClassName(). That literal must match the
 * StringKey on ViewModelFactoryBinding.bindViewModelFactory, so a rename means changing both. No
 * scope is recorded, so each get() calls the provider method again.
 */
package com.evsara.golfapp.presentation.ui.feed.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeedCommentsKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static FeedCommentsKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String newInstance() {
    // Preconditions.checkNotNullFromProvides wraps the provided value; the key is a constant literal, so this always
    // returns the same class name.
    return Preconditions.checkNotNullFromProvides(FeedCommentsViewModelModule.ViewModelClassNameProvider.viewModelClassName());
  }

  private static final class InstanceHolder {
    private static final FeedCommentsKeySetFactory INSTANCE = new FeedCommentsKeySetFactory();
  }
}
