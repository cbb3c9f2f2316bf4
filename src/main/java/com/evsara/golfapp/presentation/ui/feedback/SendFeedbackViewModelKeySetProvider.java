package com.evsara.golfapp.presentation.ui.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Injectable Provider for the set module bindings of viewmodels.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SendFeedbackViewModelKeySetProvider implements Factory<String> {
  /**
   * Returns the single shared instance; the provider holds no state.
   */
  public static SendFeedbackViewModelKeySetProvider create() {
    return SendFeedbackViewModelKeySetProvider.InstanceHolder.instance();
  }

  /**
   * Reads the key from the module method so the two cannot drift apart; Preconditions.checkNotNullFromProvides is applied
   * to the value.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(SendFeedbackViewModelModule.SendFeedbackViewModelKeyModule.provideSendFeedbackViewModelKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * The instance is made lazily, on first call to create().
   */
  private static final class InstanceHolder {
    private static final SendFeedbackViewModelKeySetProvider INSTANCE = new SendFeedbackViewModelKeySetProvider();

    static SendFeedbackViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
