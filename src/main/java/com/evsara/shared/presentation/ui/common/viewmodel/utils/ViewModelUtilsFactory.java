package com.evsara.shared.presentation.ui.common.viewmodel.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
public final class ViewModelUtilsFactory implements Factory<UnitEventEmitter> {
  @Override
  public UnitEventEmitter get() {
    return newInstance();
  }

  public static ViewModelUtilsFactory create() {
    return ViewModelUtilsFactoryHolder.INSTANCE;
  }

  public static UnitEventEmitter newInstance() {
    return new UnitEventEmitter();
  }

  /**
   * Lazily created once, on the first create() call.
   */
  private static final class ViewModelUtilsFactoryHolder {
    private static final ViewModelUtilsFactory INSTANCE = new ViewModelUtilsFactory();
  }
}
