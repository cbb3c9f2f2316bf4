/*
 * Supplies ChatMainViewModel's class-name key to Hilt's ViewModel key set. get() delegates to
 * provideKeySet, which returns the module's string after a null check. create hands out one shared
 * factory.
 */
package com.evsara.golfapp.presentation.ui.chat.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ChatMainViewModel's entry in Hilt's ViewModel key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatMainViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Every call returns the same instance, held by the nested holder class.
   */
  public static ChatMainViewModelKeySet create() {
    return ChatMainViewModelKeySetHolder.instance();
  }

  public static String provideKeySet() {
    // Preconditions.checkNotNullFromProvides guards against a null return from the module's provider method.
    return Preconditions.checkNotNullFromProvides(ChatMainViewModelHiltModule.ChatMainViewModelKeyModule.getViewModelKey());
  }

  private static final class ChatMainViewModelKeySetHolder {
    /**
     * Created once, when the holder class is first initialised by the first create() call.
     */
    private static final ChatMainViewModelKeySet INSTANCE = new ChatMainViewModelKeySet();

    static ChatMainViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
