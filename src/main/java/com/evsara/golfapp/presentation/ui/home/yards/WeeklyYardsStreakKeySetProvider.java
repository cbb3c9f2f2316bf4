/*
 * Supplies the WeeklyYardsStreakViewModel class name as one entry of Hilt's ViewModel key set,
 * through a single stateless factory object.
 */
package com.evsara.golfapp.presentation.ui.home.yards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class WeeklyYardsStreakKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static WeeklyYardsStreakKeySetProvider create() {
    // The JVM initializes the holder class only on first access, so the instance is built once and
    // every create call reuses it.
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws NullPointerException if provideKey ever returns null.
    return Preconditions.checkNotNullFromProvides(WeeklyYardsStreakHiltModule.WeeklyYardsStreakKeyModule.provideKey());
  }

  // Holds the shared instance, created on first use.
  private static final class KeySetHolder {
    private static final WeeklyYardsStreakKeySetProvider instance = new WeeklyYardsStreakKeySetProvider();

    static WeeklyYardsStreakKeySetProvider getInstance() {
      return instance;
    }
  }
}
