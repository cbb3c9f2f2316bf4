/*
 * Supplies DefaultNumberFormatter objects with no inputs. Because the factory has no state,
 * create() hands out one shared instance, while each get() still builds a fresh formatter.
 */
package com.evsara.shared.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultNumberFormatterFactory implements Factory<DefaultNumberFormatter> {
  @Override
  public DefaultNumberFormatter get() {
    return newInstance();
  }

  public static DefaultNumberFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultNumberFormatter newInstance() {
    return new DefaultNumberFormatter();
  }

  /**
   * Initialized the first time create() reads INSTANCE, once per class loader.
   */
  private static final class InstanceHolder {
    private static final DefaultNumberFormatterFactory INSTANCE = new DefaultNumberFormatterFactory();
  }
}
