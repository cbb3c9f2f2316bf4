/*
 * Creates SessionRepositoryImpl objects from an application Context supplied by a provider. get()
 * resolves the Context on each call and delegates to newInstance.
 */
package com.evsara.golfapp.storage.session;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier metadata ties the Context parameter to the Hilt
 * application-context binding. The empty ScopeMetadata means this factory builds a new repository
 * on each get().
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SessionStorageFactory implements Factory<SessionRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public SessionStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SessionStorageFactory create(Provider<Context> contextProvider) {
    return new SessionStorageFactory(contextProvider);
  }

  public static SessionRepositoryImpl newInstance(Context context) {
    return new SessionRepositoryImpl(context);
  }
}
