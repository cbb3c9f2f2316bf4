/*
 * Supplies new PropertyStore objects from a single shared factory instance. get() never caches, so
 * the ActivityRetainedScoped marking alone does not make a PropertyStore shared.
 */
package com.evsara.shared.presentation.ui.vellevex.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class MidaZoHelperFactory implements Factory<PropertyStore> {
  @Override
  public PropertyStore get() {
    return newInstance();
  }

  public static MidaZoHelperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PropertyStore newInstance() {
    return new PropertyStore();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first getInstance() call through JVM class initialization, so every create()
     * returns this same object.
     */
    private static final MidaZoHelperFactory INSTANCE = new MidaZoHelperFactory();

    static MidaZoHelperFactory getInstance() {
      return INSTANCE;
    }
  }
}
