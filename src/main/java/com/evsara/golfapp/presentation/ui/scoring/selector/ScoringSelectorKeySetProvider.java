/*
 * Supplies ScoringSelectorViewModel's key string as a Dagger Factory of String, for the
 * HiltViewModelMap key set. create returns one shared instance, and get delegates to the static
 * keySet, which reads the value from ScoringSelectorViewModel_HiltModules.KeyModule.bindKey.
 */
package com.evsara.golfapp.presentation.ui.scoring.selector;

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
public final class ScoringSelectorKeySetProvider implements Factory<String> {
  public static ScoringSelectorKeySetProvider create() {
    // The holder class is loaded only on first use, so the single instance is built lazily and the
    // JVM guarantees it is built once.
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    // checkNotNullFromProvides throws if bindKey returns null. bindKey returns a string literal,
    // so this check always passes.
    return Preconditions.checkNotNullFromProvides(ScoringSelectorViewModel_HiltModules.KeyModule.bindKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  private static final class InstanceHolder {
    private static final ScoringSelectorKeySetProvider INSTANCE = new ScoringSelectorKeySetProvider();
  }
}
