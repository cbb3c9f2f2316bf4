/*
 * Supplies SessionHandlerImplementation objects to Dagger by combining two stores: an app-local
 * SessionDataStore and the shared SessionStore. Both providers are held from construction. Each
 * get() resolves both and hands them to newInstance, which builds one new handler per call, with
 * no caching in this class.
 */
package com.evsara.golfapp.storage.session;

import com.evsara.shared.storage.session.SessionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionRepositoryFactory implements Factory<SessionHandlerImplementation> {
  private final Provider<SessionDataStore> sessionDataStoreProvider;

  private final Provider<SessionStore> sharedSessionDataStoreProvider;

  public SessionRepositoryFactory(Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<SessionStore> sharedSessionDataStoreProvider) {
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.sharedSessionDataStoreProvider = sharedSessionDataStoreProvider;
  }

  /**
   * Providers are read in constructor-parameter order, session data store first and then the
   * shared store. If either provider throws, no handler is built.
   */
  @Override
  public SessionHandlerImplementation get() {
    return newInstance(sessionDataStoreProvider.get(), sharedSessionDataStoreProvider.get());
  }

  public static SessionRepositoryFactory create(
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<SessionStore> sharedSessionDataStoreProvider) {
    return new SessionRepositoryFactory(sessionDataStoreProvider, sharedSessionDataStoreProvider);
  }

  public static SessionHandlerImplementation newInstance(SessionDataStore sessionDataStore,
      SessionStore sharedSessionDataStore) {
    return new SessionHandlerImplementation(sessionDataStore, sharedSessionDataStore);
  }
}
