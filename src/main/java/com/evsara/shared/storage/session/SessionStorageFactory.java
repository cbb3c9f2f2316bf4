/*
 * Dagger factory that builds SessionRepositoryImpl from a Context: get() pulls a Context from the
 * injected provider and passes it through newInstance, and create wraps a provider in a new
 * factory. The qualifier metadata ties that Context to the application-context qualifier.
 */
package com.evsara.shared.storage.session;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class SessionStorageFactory implements Factory<SessionRepositoryImpl> {
  private final javax.inject.Provider<Context> contextProvider;

  public SessionStorageFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    // The provider is asked again on every call, so no Context is held between calls.
    return newInstance(contextProvider.get());
  }

  public static SessionStorageFactory create(javax.inject.Provider<Context> contextProvider) {
    return new SessionStorageFactory(contextProvider);
  }

  /**
   * Each call builds a new SessionRepositoryImpl, and this factory never caches one.
   */
  public static SessionRepositoryImpl newInstance(Context context) {
    return new SessionRepositoryImpl(context);
  }
}
