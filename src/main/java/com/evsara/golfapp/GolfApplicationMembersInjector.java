/*
 * Fills the four injected fields of a GolfApplication from providers. The constructor, or the
 * equivalent static create, stores one provider per field. injectMembers then takes one value from
 * each provider and passes it to the matching static inject method, which writes that field
 * directly. The static inject methods can also be called on their own to set a single field.
 */
package com.evsara.golfapp;

import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.yards.common.wrapper.AdClientProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.timing.ElapsedTimer;

@DaggerGenerated
@QualifierMetadata
public final class GolfApplicationMembersInjector implements MembersInjector<GolfApplication> {
  private final Provider<ChatClientProvider> chatClientProvider_1;

  private final Provider<ResourceProvider> resourceProvider_1;

  /**
   * Despite its name, this provider supplies an ElapsedTimer, which ends up in the
   * appLifecycleObserver field.
   */
  private final Provider<ElapsedTimer> appLifecycleObserverProvider_1;

  private final Provider<AdClientProvider> adClientProvider_1;

  public GolfApplicationMembersInjector(
      Provider<ChatClientProvider> chatClientProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider,
      Provider<AdClientProvider> adClientProvider) {
    this.chatClientProvider_1 = chatClientProvider;
    this.resourceProvider_1 = resourceProvider;
    this.appLifecycleObserverProvider_1 = appLifecycleObserverProvider;
    this.adClientProvider_1 = adClientProvider;
  }

  public static MembersInjector<GolfApplication> create(
      Provider<ChatClientProvider> chatClientProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider,
      Provider<AdClientProvider> adClientProvider) {
    return new GolfApplicationMembersInjector(chatClientProvider, resourceProvider, appLifecycleObserverProvider, adClientProvider);
  }

  /**
   * The annotation records the target field by its fully qualified name. The plain assignment
   * below only compiles while that field is not private.
   */
  @InjectedFieldSignature("com.evsara.golfapp.GolfApplication.adClientProvider")
  public static void injectAdClientProvider(GolfApplication instance, AdClientProvider adClientProvider) {
    instance.adClientProvider = adClientProvider;
  }

  @InjectedFieldSignature("com.evsara.golfapp.GolfApplication.appLifecycleObserver")
  public static void injectAppLifecycleObserver(GolfApplication instance, ElapsedTimer appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  @InjectedFieldSignature("com.evsara.golfapp.GolfApplication.chatClientProvider")
  public static void injectChatClientProvider(GolfApplication instance,
      ChatClientProvider chatClientProvider) {
    instance.chatClientProvider = chatClientProvider;
  }

  @InjectedFieldSignature("com.evsara.golfapp.GolfApplication.resourceProvider")
  public static void injectResourceProvider(GolfApplication instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Each provider's get runs once per call, so a field receives a shared instance or a new one
   * depending on how that provider is bound.
   */
  @Override
  public void injectMembers(GolfApplication instance) {
    // Fields are set in this order. If a get throws, the fields after it are left unset on the
    // instance.
    injectChatClientProvider(instance, chatClientProvider_1.get());
    injectResourceProvider(instance, resourceProvider_1.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider_1.get());
    injectAdClientProvider(instance, adClientProvider_1.get());
  }
}
