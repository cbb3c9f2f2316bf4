/*
 * Supplies ChatClientProvider objects, built from an application Context and a DispatcherProvider.
 * The QualifierMetadata shows that the Context dependency is the ApplicationContext-qualified
 * binding. get() resolves both Providers in a fixed order, context first and then dispatchers, and
 * passes them positionally to the constructor. A new ChatClientProvider is built per get() call,
 * even though the metadata records Singleton scope.
 */
package com.evsara.shared.presentation.ui.chat.common.wrapper;

import android.content.Context;

import com.evsara.shared.common.dispatchers.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class ContextChatWrapperFactory implements Factory<ChatClientProvider> {
  /**
   * This must be the application Context, not an activity one, to match the ApplicationContext
   * qualifier recorded on the class.
   */
  private final Provider<Context> context;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ContextChatWrapperFactory(
      Provider<Context> context, Provider<DispatcherProvider> dispatcherProvider) {
    this.context = context;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatClientProvider get() {
    // The argument order here has to match newInstance and the ChatClientProvider constructor,
    // because both parameters are passed by position.
    return newInstance(context.get(), dispatcherProvider.get());
  }

  public static ContextChatWrapperFactory create(
      Provider<Context> context, Provider<DispatcherProvider> dispatcherProvider) {
    return new ContextChatWrapperFactory(context, dispatcherProvider);
  }

  public static ChatClientProvider newInstance(
      Context context, DispatcherProvider dispatcherProvider) {
    return new ChatClientProvider(context, dispatcherProvider);
  }
}
