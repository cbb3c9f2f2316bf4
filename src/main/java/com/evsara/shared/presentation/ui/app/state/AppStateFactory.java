/*
 * Dependency-free factory for AppStateHandler. create() returns one shared factory, and get()
 * builds a new handler through newInstance.
 */
package com.evsara.shared.presentation.ui.app.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The component applies Singleton scope around this factory. Calling get() directly yields a new
 * AppStateHandler each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppStateFactory implements Factory<AppStateHandler> {
  @Override
  public AppStateHandler get() {
    return newInstance();
  }

  public static AppStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStateHandler newInstance() {
    return new AppStateHandler();
  }

  private static final class InstanceHolder {
    private static final AppStateFactory INSTANCE = new AppStateFactory();
  }
}
