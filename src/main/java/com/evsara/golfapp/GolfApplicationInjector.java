package com.evsara.golfapp;

import codegen.OriginatingElement;
import components.ServiceInjector;
import dagger.hilt.InstallIn;
import entrypoints.GeneratedEntryPoint;

/**
 * This is installed in ServiceInjector and tied to GolfApplication as its originating top-level
 * class.
 */
@GeneratedEntryPoint
@InstallIn(ServiceInjector.class)
@OriginatingElement(
    topLevelClass = GolfApplication.class
)
public interface GolfApplicationInjector {
  /**
   * This takes the GolfApplication instance to inject and returns nothing.
   */
  void inject(GolfApplication application);
}
