/*
 * Supplies VisibilityState objects with no dependencies. It shares one factory instance through
 * create() and builds new state on each get().
 */
package com.evsara.shared.presentation.ui.app.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ActivityRetainedScoped metadata means the component keeps one VisibilityState for an
 * activity-retained lifetime; this factory does not enforce that itself.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class AppUtilsFactory implements Factory<VisibilityState> {
  @Override
  public VisibilityState get() {
    return newInstance();
  }

  public static AppUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisibilityState newInstance() {
    return new VisibilityState();
  }

  private static final class InstanceHolder {
    private static final AppUtilsFactory INSTANCE = new AppUtilsFactory();
  }
}
