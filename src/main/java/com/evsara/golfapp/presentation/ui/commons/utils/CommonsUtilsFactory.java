/*
 * Supplies FlagState objects through its no-argument constructor; get() and newInstance() give the
 * same result, while create() always returns one shared factory.
 */
package com.evsara.golfapp.presentation.ui.commons.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CommonsUtilsFactory implements Factory<FlagState> {
  @Override
  public FlagState get() {
    return newInstance();
  }

  public static CommonsUtilsFactory create() {
    // The nested holder class is loaded on the first create() call, so the JVM builds the shared
    // factory only once.
    return InstanceHolder.INSTANCE;
  }

  public static FlagState newInstance() {
    return new FlagState();
  }

  private static final class InstanceHolder {
    private static final CommonsUtilsFactory INSTANCE = new CommonsUtilsFactory();
  }
}
