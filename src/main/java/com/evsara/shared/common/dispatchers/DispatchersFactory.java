/*
 * Produces DefaultDispatcherProvider objects for Dagger. The factory takes no dependencies, so
 * create() hands out one shared factory instance.
 */
package com.evsara.shared.common.dispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DispatchersFactory implements Factory<DefaultDispatcherProvider> {
  @Override
  public DefaultDispatcherProvider get() {
    return newInstance();
  }

  public static DispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDispatcherProvider newInstance() {
    return new DefaultDispatcherProvider();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it. JVM class
   * initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final DispatchersFactory INSTANCE = new DispatchersFactory();
  }
}
