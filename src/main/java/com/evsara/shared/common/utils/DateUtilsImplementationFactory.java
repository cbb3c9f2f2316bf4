/*
 * Dependency-free Dagger factory for DateUtilsImplementation. create() reuses one stateless
 * factory, and every get() goes through newInstance to build a new DateUtilsImplementation.
 */
package com.evsara.shared.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateUtilsImplementationFactory implements Factory<DateUtilsImplementation> {
  @Override
  public DateUtilsImplementation get() {
    return newInstance();
  }

  public static DateUtilsImplementationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateUtilsImplementation newInstance() {
    return new DateUtilsImplementation();
  }

  /**
   * The nested holder delays building the shared factory until create() runs, and relies on class
   * initialization for one-time, thread-safe setup.
   */
  private static final class InstanceHolder {
    private static final DateUtilsImplementationFactory INSTANCE = new DateUtilsImplementationFactory();
  }
}
