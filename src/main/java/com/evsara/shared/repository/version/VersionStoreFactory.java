/*
 * Builds VersionDataSourceImpl from a Context and a DispatcherProvider, resolving both providers
 * on every get() and constructing through newInstance.
 */
package com.evsara.shared.repository.version;

import android.content.Context;

import com.evsara.shared.common.dispatchers.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata marks the Context parameter as the application-qualified one, so the
 * graph must bind an application Context for this factory to be usable.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class VersionStoreFactory implements Factory<VersionDataSourceImpl> {
  private final javax.inject.Provider<Context> context;

  private final javax.inject.Provider<DispatcherProvider> dispatchers;

  public VersionStoreFactory(javax.inject.Provider<Context> context,
      javax.inject.Provider<DispatcherProvider> dispatchers) {
    this.context = context;
    this.dispatchers = dispatchers;
  }

  public static VersionStoreFactory create(javax.inject.Provider<Context> context,
      javax.inject.Provider<DispatcherProvider> dispatchers) {
    return new VersionStoreFactory(context, dispatchers);
  }

  public static VersionDataSourceImpl newInstance(Context context, DispatcherProvider dispatchers) {
    return new VersionDataSourceImpl(context, dispatchers);
  }

  @Override
  public VersionDataSourceImpl get() {
    // context is resolved before dispatchers, and each call returns a new VersionDataSourceImpl.
    return newInstance(context.get(), dispatchers.get());
  }
}
