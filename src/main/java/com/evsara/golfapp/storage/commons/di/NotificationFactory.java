/*
 * Supplies NotificationDao to Dagger by combining a DatabaseModule with a Quick18Database
 * provider; create() and the constructor only store the two, and the work happens when get() is
 * called.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.notifications.NotificationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationFactory implements Factory<NotificationDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public NotificationFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    // Resolves the database first, so any failure in building it surfaces here before the module
    // method runs.
    return provideNotifications(module, databaseProvider.get());
  }

  public static NotificationFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new NotificationFactory(module, databaseProvider);
  }

  public static NotificationDao provideNotifications(DatabaseModule instance,
      Quick18Database database) {
    // A null NotificationDao from the module throws a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDao(database));
  }
}
