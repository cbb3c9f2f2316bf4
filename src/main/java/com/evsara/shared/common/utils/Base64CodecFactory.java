/*
 * Supplies Base64Codec objects to Dagger without dependencies. create() always returns the same
 * factory, while get() and newInstance build a new codec on every call.
 */
package com.evsara.shared.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Base64CodecFactory implements Factory<Base64Codec> {
  @Override
  public Base64Codec get() {
    return newInstance();
  }

  public static Base64CodecFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Base64Codec newInstance() {
    return new Base64Codec();
  }

  /**
   * The JVM initializes this holder lazily, once, on first access.
   */
  private static final class InstanceHolder {
    private static final Base64CodecFactory INSTANCE = new Base64CodecFactory();
  }
}
