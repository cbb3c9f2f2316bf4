/*
 * Hands the DailyYardsReminderViewModel key string to Dagger as a Factory. get() and the static
 * keySet() both return the key module's string, and create() always returns one shared instance,
 * which has no state of its own.
 */
package com.evsara.golfapp.presentation.ui.yards.reminder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DailyYardsReminderKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static DailyYardsReminderKeySetProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Passes the module's key through Preconditions.checkNotNullFromProvides before returning it. The result is exactly the
   * string from viewModelKey().
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(DailyYardsReminderHiltModules.DailyYardsReminderViewModelKeyModule.viewModelKey());
  }

  /**
   * Holder idiom: INSTANCE is built the first time InstanceHolder is touched, on the first
   * create() call, and JVM class initialization guarantees this happens only once even across
   * threads.
   */
  private static final class InstanceHolder {
    private static final DailyYardsReminderKeySetProvider INSTANCE = new DailyYardsReminderKeySetProvider();

    static DailyYardsReminderKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
