/*
 * Supplies ResourceProviderImplementation objects, each wrapping the ApplicationContext-qualified
 * Context taken from the injected Provider. The binding is unscoped, and every get() creates a new
 * implementation around whatever Context the Provider returns at that moment.
 */
package com.evsara.shared.presentation.ui.common.providers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ContextResourceProviderFactory implements Factory<ResourceProviderImplementation> {
  private final Provider<Context> context;

  public ContextResourceProviderFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public ResourceProviderImplementation get() {
    // The Context is fetched at each call rather than captured in the constructor, so it is
    // resolved lazily.
    return newInstance(context.get());
  }

  public static ContextResourceProviderFactory create(Provider<Context> context) {
    return new ContextResourceProviderFactory(context);
  }

  public static ResourceProviderImplementation newInstance(Context context) {
    return new ResourceProviderImplementation(context);
  }
}
