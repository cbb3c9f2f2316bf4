/*
 * Hands out BookingDao instances for Dagger. The static provideBookingsDao forwards to the
 * module's provideBookingDao with a database taken from the provider at request time. The binding
 * is unscoped and nothing is stored between calls.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.reservation.BookingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookingsDaoFactory implements Factory<BookingDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public BookingsDaoFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static BookingsDaoFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new BookingsDaoFactory(module, databaseProvider);
  }

  public static BookingDao provideBookingsDao(DatabaseModule instance, Quick18Database database) {
    // A null from the module becomes a NullPointerException here, so callers never receive a null
    // BookingDao.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingDao(database));
  }

  @Override
  public BookingDao get() {
    // The database is looked up fresh on each call, and whatever the module returns is passed
    // straight back.
    return provideBookingsDao(module, databaseProvider.get());
  }
}
