/*
 * Supplies, as a Dagger Factory of String, the key that enters SearchPayeesViewModel into Hilt's
 * view model key set. The value is read from
 * SearchViewModelModule.SearchViewModelKeyModule.provideKey(), so both places hold the same text.
 */
package com.evsara.golfapp.presentation.ui.brasavio.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchPayeesViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * A lazy holder creates the single factory the first time create() reaches instance(), and JVM
   * class initialization ensures that happens once.
   */
  private static final class InstanceHolder {
    private static final SearchPayeesViewModelKeySet INSTANCE = new SearchPayeesViewModelKeySet();

    static SearchPayeesViewModelKeySet instance() {
      return INSTANCE;
    }
  }

  public static SearchPayeesViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  /**
   * Returns the key from SearchViewModelKeyModule, passed through Preconditions.checkNotNullFromProvides.
   */
  public static String provideKeySet() {
    // The key is a string literal, so this null check cannot fail.
    return Preconditions.checkNotNullFromProvides(SearchViewModelModule.SearchViewModelKeyModule.provideKey());
  }
}
