/*
 * Builds a ConfigRepositoryImpl from the application Context named in the qualifier metadata;
 * get() resolves the context provider and passes the context to the static provideContextModule.
 */
package com.evsara.golfapp.storage.config;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextModuleFactory implements Factory<ConfigRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ContextModuleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    return provideContextModule(contextProvider.get());
  }

  public static ContextModuleFactory create(Provider<Context> contextProvider) {
    return new ContextModuleFactory(contextProvider);
  }

  public static ConfigRepositoryImpl provideContextModule(Context context) {
    // A new repository is constructed on every call with no null check, as no scope is recorded
    // for caching.
    return new ConfigRepositoryImpl(context);
  }
}
