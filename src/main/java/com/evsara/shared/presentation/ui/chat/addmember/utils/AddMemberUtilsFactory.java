/*
 * Supplies AddMemberState objects to Dagger. Although the metadata records ActivityRetainedScoped,
 * get() builds a new state object on every call, so this factory keeps no cached instance of its
 * own.
 */
package com.evsara.shared.presentation.ui.chat.addmember.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
public final class AddMemberUtilsFactory implements Factory<AddMemberState> {
  @Override
  public AddMemberState get() {
    return newInstance();
  }

  public static AddMemberUtilsFactory create() {
    return AddMemberUtilsFactoryHolder.INSTANCE;
  }

  public static AddMemberState newInstance() {
    return new AddMemberState();
  }

  /**
   * The lazy holder gives every create() call the same factory, built once by JVM class
   * initialization; this works because the factory has no fields.
   */
  private static final class AddMemberUtilsFactoryHolder {
    private static final AddMemberUtilsFactory INSTANCE = new AddMemberUtilsFactory();
  }
}
