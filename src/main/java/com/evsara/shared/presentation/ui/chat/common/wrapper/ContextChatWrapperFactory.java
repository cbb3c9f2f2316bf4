package com.evsara.shared.presentation.ui.chat.common.wrapper;

import android.content.Context;

import com.evsara.shared.common.dispatchers.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kk.c_2;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class ContextChatWrapperFactory implements Factory<ChatClientProvider> {
  private final c_2<Context> context;

  private final c_2<DispatcherProvider> dispatcherProvider;

  public ContextChatWrapperFactory(
      c_2<Context> context, c_2<DispatcherProvider> dispatcherProvider) {
    this.context = context;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatClientProvider get() {
    // Both dependencies are resolved on every call; the Singleton scope limits how often that
    // happens.
    return newInstance(context.get(), dispatcherProvider.get());
  }

  public static ContextChatWrapperFactory create(
      c_2<Context> context, c_2<DispatcherProvider> dispatcherProvider) {
    return new ContextChatWrapperFactory(context, dispatcherProvider);
  }

  public static ChatClientProvider newInstance(
      Context context, DispatcherProvider dispatcherProvider) {
    return new ChatClientProvider(context, dispatcherProvider);
  }
}
