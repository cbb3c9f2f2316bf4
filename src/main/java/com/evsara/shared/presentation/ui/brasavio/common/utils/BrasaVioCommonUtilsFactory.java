/*
 * Supplies BrasaVioStateHolder objects through the Factory interface: get delegates to
 * newInstance, which calls the no-argument constructor, and create returns one shared factory.
 */
package com.evsara.shared.presentation.ui.brasavio.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is only recorded as metadata; get never caches, so each call yields a distinct holder.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class BrasaVioCommonUtilsFactory implements Factory<BrasaVioStateHolder> {
  @Override
  public BrasaVioStateHolder get() {
    return newInstance();
  }

  public static BrasaVioCommonUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrasaVioStateHolder newInstance() {
    return new BrasaVioStateHolder();
  }

  private static final class InstanceHolder {
    private static final BrasaVioCommonUtilsFactory INSTANCE = new BrasaVioCommonUtilsFactory();
  }
}
