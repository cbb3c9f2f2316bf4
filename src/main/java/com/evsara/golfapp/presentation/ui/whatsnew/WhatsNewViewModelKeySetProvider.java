/*
 * Supplies the WhatsNewViewModel key string to the Hilt view model key set by delegating to
 * WhatsNewViewModelModules.KeyModule.viewModelKey. The factory holds no state, so create hands
 * back one shared instance, and get simply forwards to the static provideKeySet.
 */
package com.evsara.golfapp.presentation.ui.whatsnew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WhatsNewViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static WhatsNewViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // Preconditions.checkNotNullFromProvides wraps the provided key before it is returned, which is the usual Dagger null
    // check on a @Provides value.
    return Preconditions.checkNotNullFromProvides(WhatsNewViewModelModules.KeyModule.viewModelKey());
  }

  /**
   * The JVM initializes this nested holder on first access from create, so INSTANCE is built
   * lazily and only once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final WhatsNewViewModelKeySetProvider INSTANCE = new WhatsNewViewModelKeySetProvider();

    static WhatsNewViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
