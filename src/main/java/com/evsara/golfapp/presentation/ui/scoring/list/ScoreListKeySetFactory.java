/*
 * Supplies the string key that registers the score-list view model in Hilt's view-model key set.
 * The get, provideKeySet and holder paths all reach the same literal in
 * ScoreListViewModelHiltModule. create hands out one shared factory.
 */
package com.evsara.golfapp.presentation.ui.scoring.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScoreListKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ScoreListKeySetFactory create() {
    return ScoreListKeySetFactoryHolder.instance();
  }

  public static String provideKeySet() {
    // The key from the provider module is wrapped by Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ScoreListViewModelHiltModule.ScoreListViewModelKeyProvider.provideViewModelKey());
  }

  /**
   * The holder builds INSTANCE lazily on the first call to instance(), and class initialization
   * guarantees it is built only once.
   */
  private static final class ScoreListKeySetFactoryHolder {
    private static final ScoreListKeySetFactory INSTANCE = new ScoreListKeySetFactory();

    static ScoreListKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
