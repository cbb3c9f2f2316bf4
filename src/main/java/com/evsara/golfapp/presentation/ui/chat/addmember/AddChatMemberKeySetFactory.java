/*
 * Serves the HiltViewModelMap.KeySet-qualified String for AddChatMemberViewModel. get() delegates
 * to static keySet(), which returns AddChatMemberKeyModule.provide(), the same text as the
 * StringKey on AddChatMemberBindModule.binds.
 */
package com.evsara.golfapp.presentation.ui.chat.addmember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddChatMemberKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  /**
   * Holds no state, so every create() call returns the one instance kept in InstanceHolder, built
   * on first use.
   */
  public static AddChatMemberKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    // The key comes from the module's fixed literal, wrapped by Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(AddChatMemberViewModelModules.AddChatMemberKeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddChatMemberKeySetFactory INSTANCE = new AddChatMemberKeySetFactory();
  }
}
