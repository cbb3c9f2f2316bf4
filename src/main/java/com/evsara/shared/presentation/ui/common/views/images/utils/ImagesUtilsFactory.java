/*
 * Supplies BitmapEncoder objects with no dependencies; get and newInstance each construct a new
 * encoder, while create always returns the same factory.
 */
package com.evsara.shared.presentation.ui.common.views.images.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImagesUtilsFactory implements Factory<BitmapEncoder> {
  @Override
  public BitmapEncoder get() {
    return newInstance();
  }

  public static ImagesUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitmapEncoder newInstance() {
    return new BitmapEncoder();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, and JVM
   * class initialization runs that creation only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ImagesUtilsFactory INSTANCE = new ImagesUtilsFactory();
  }
}
