/*
 * Never instantiated, since the constructor is private; builder() is the entry point and returns a
 * new SingletonCBuilder on each call.
 */
package com.evsara.golfapp;

import dagger.internal.DaggerGenerated;

/**
 * The component of HiltComponents.SingletonC and its children, written in the shape of Dagger 2.49's
 * generated output (no annotation processor runs): the *CImpl and *CBuilder classes beside it.
 */
@DaggerGenerated
public final class GolfAppComponent {
  private GolfAppComponent() {
  }

  public static SingletonCBuilder builder() {
    return new SingletonCBuilder();
  }
}
