/*
 * Supplies LongValueHolder objects through its no-argument constructor; get() and newInstance()
 * give the same result, while create() always returns one shared factory.
 */
package com.evsara.golfapp.presentation.ui.commons.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CommonsHelperFactory implements Factory<LongValueHolder> {
  @Override
  public LongValueHolder get() {
    return newInstance();
  }

  public static CommonsHelperFactory create() {
    // The nested holder class is loaded on the first create() call, so the JVM builds the shared
    // factory once, lazily and with thread-safe class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static LongValueHolder newInstance() {
    return new LongValueHolder();
  }

  private static final class InstanceHolder {
    private static final CommonsHelperFactory INSTANCE = new CommonsHelperFactory();
  }
}
