package com.evsara.shared.storage.session;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.u_2;

/**
 * The qualifier metadata records that the Context this factory receives is the application
 * context.
 */
@e_2
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@u_2
public final class SessionStorageFactory implements Factory<SessionStorage> {
  private final kk.c_2<Context> contextProvider;

  public SessionStorageFactory(kk.c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionStorage get() {
    return newInstance(contextProvider.get());
  }

  public static SessionStorageFactory create(kk.c_2<Context> contextProvider) {
    return new SessionStorageFactory(contextProvider);
  }

  /**
   * Each call builds a new SessionStorage, and this factory never caches one.
   */
  public static SessionStorage newInstance(Context context) {
    return new SessionStorage(context);
  }
}
