/*
 * Supplies the string key that registers the enter-score view model in Hilt's view-model key set.
 * The get, provideKeySet and holder paths all lead to the same literal in
 * EnterScoreViewModelHiltModule. create returns one shared factory instead of building a new one
 * on each call.
 */
package com.evsara.golfapp.presentation.ui.scoring.enterscore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnterScoreKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static EnterScoreKeySetFactory create() {
    return EnterScoreKeySetFactoryHolder.instance();
  }

  public static String provideKeySet() {
    // Preconditions.checkNotNullFromProvides wraps the provided key, and its result is what is returned.
    return Preconditions.checkNotNullFromProvides(EnterScoreViewModelHiltModule.EnterScoreViewModelKeyProvider.provideViewModelKey());
  }

  /**
   * The holder defers building INSTANCE until instance() is first called, and JVM class
   * initialization makes that happen exactly once.
   */
  private static final class EnterScoreKeySetFactoryHolder {
    private static final EnterScoreKeySetFactory INSTANCE = new EnterScoreKeySetFactory();

    static EnterScoreKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
