package com.evsara.golfapp;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is installed in SingletonComponent and tied to GolfApplication as its originating top-level
 * class.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = GolfApplication.class
)
public interface GolfApplicationInjector {
  /**
   * This takes the GolfApplication instance to inject and returns nothing.
   */
  void inject(GolfApplication application);
}
