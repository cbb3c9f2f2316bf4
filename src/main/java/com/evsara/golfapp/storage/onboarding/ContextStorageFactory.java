/*
 * Builds ContextStorage objects for Dagger from a Context provider. Each get() asks the provider
 * for a Context and passes it to the static newInstance. Component code that already holds a
 * Context can call newInstance directly.
 */
package com.evsara.golfapp.storage.onboarding;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata records that the injected Context carries the Hilt ApplicationContext
 * qualifier, so the provider must be bound to that qualified application Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextStorageFactory implements Factory<ContextStorage> {
  private final Provider<Context> contextProvider;

  public ContextStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextStorage get() {
    return newInstance(contextProvider.get());
  }

  public static ContextStorageFactory create(Provider<Context> contextProvider) {
    return new ContextStorageFactory(contextProvider);
  }

  public static ContextStorage newInstance(Context context) {
    return new ContextStorage(context);
  }
}
