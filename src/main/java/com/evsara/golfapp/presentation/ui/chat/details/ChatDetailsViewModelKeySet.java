package com.evsara.golfapp.presentation.ui.chat.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ChatDetailsViewModel's entry in Hilt's ViewModel key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatDetailsViewModelKeySet implements Factory<String> {
  /**
   * Stateless; every call returns the same key string.
   */
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * One shared instance, created lazily by the holder class the first time it is used.
   */
  public static ChatDetailsViewModelKeySet create() {
    return ChatDetailsViewModelKeySetHolder.instance();
  }

  public static String provideKeySet() {
    // Preconditions.checkNotNullFromProvides wraps the module's provider method, so a null key fails at once instead of
    // entering the key set.
    return Preconditions.checkNotNullFromProvides(ChatDetailsViewModelHiltModule.ChatDetailsViewModelKeyModule.getViewModelKey());
  }

  private static final class ChatDetailsViewModelKeySetHolder {
    private static final ChatDetailsViewModelKeySet INSTANCE = new ChatDetailsViewModelKeySet();

    static ChatDetailsViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
