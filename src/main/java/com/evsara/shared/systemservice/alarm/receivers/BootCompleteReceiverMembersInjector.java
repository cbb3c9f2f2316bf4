/*
 * Fills the one injected field of BootCompleteReceiver, bootCompleteListener, with an
 * ActionCallback taken from the provider. The static injectBootCompleteListener does the
 * assignment, so it can also be used without an injector instance.
 */
package com.evsara.shared.systemservice.alarm.receivers;

import com.evsara.shared.common.utils.ActionCallback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BootCompleteReceiverMembersInjector implements MembersInjector<BootCompleteReceiver> {
  private final Provider<ActionCallback> bootCompleteListenerProvider;

  public BootCompleteReceiverMembersInjector(
      Provider<ActionCallback> bootCompleteListenerProvider) {
    this.bootCompleteListenerProvider = bootCompleteListenerProvider;
  }

  public static MembersInjector<BootCompleteReceiver> create(
      Provider<ActionCallback> bootCompleteListenerProvider) {
    return new BootCompleteReceiverMembersInjector(bootCompleteListenerProvider);
  }

  @Override
  public void injectMembers(BootCompleteReceiver instance) {
    // The provider is asked once per injection, so two receivers may get different listener
    // objects unless the provider returns a shared one.
    injectBootCompleteListener(instance, bootCompleteListenerProvider.get());
  }

  @InjectedFieldSignature("com.evsara.shared.systemservice.alarm.receivers.BootCompleteReceiver.bootCompleteListener")
  public static void injectBootCompleteListener(BootCompleteReceiver instance,
      ActionCallback bootCompleteListener) {
    instance.bootCompleteListener = bootCompleteListener;
  }
}
