package com.evsara.shared.presentation.ui.common.providers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kk.c_2;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ContextResourceProviderFactory implements Factory<ResourceProviderImplementation> {
  private final c_2<Context> context;

  public ContextResourceProviderFactory(c_2<Context> context) {
    this.context = context;
  }

  @Override
  public ResourceProviderImplementation get() {
    // The Context comes from the ApplicationContext-qualified binding.
    return newInstance(context.get());
  }

  public static ContextResourceProviderFactory create(c_2<Context> context) {
    return new ContextResourceProviderFactory(context);
  }

  public static ResourceProviderImplementation newInstance(Context context) {
    return new ResourceProviderImplementation(context);
  }
}
