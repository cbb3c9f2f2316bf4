/*
 * Supplies the Quick18Database for Dagger by passing a Context to DatabaseModule.provideDatabase.
 * The QualifierMetadata records that the Context is the one bound under the ApplicationContext
 * qualifier, and the ScopeMetadata names Singleton. This class calls the module on every get and
 * keeps nothing, so sharing one database across the DAO factories has to happen outside it.
 */
package com.evsara.golfapp.storage.commons.di;

import android.content.Context;

import com.evsara.golfapp.storage.commons.db.Quick18Database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseFactory implements Factory<Quick18Database> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  public static Quick18Database provideDatabase(DatabaseModule instance, Context context) {
    // A null database from the module becomes a NullPointerException here, before any DAO factory
    // receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }

  @Override
  public Quick18Database get() {
    // The context is resolved at call time, not when the factory is constructed.
    return provideDatabase(module, contextProvider.get());
  }
}
