/*
 * Supplies HashNumberFormatter objects, which need no dependencies. The factory therefore has no
 * state, and create() hands back one shared instance instead of allocating a new one.
 */
package com.evsara.shared.presentation.usecase.yards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardsViewModelFactory implements Factory<HashNumberFormatter> {
  @Override
  public HashNumberFormatter get() {
    // Each call still builds a new HashNumberFormatter; only the factory itself is shared.
    return newInstance();
  }

  public static YardsViewModelFactory create() {
    return InstanceHolder.instance();
  }

  public static HashNumberFormatter newInstance() {
    return new HashNumberFormatter();
  }

  // Lazily created single shared factory instance
  private static final class InstanceHolder {
    private static final YardsViewModelFactory INSTANCE = new YardsViewModelFactory();

    static YardsViewModelFactory instance() {
      return INSTANCE;
    }
  }
}
