/*
 * Supplies BookingDetailsDao to Dagger by calling DatabaseModule.provideBookingDetailsDao with a
 * Quick18Database. The module is held directly, while the database is fetched from its provider on
 * each get. The empty ScopeMetadata leaves the binding unscoped.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.reservation.BookingDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookingDetailsDaoFactory implements Factory<BookingDetailsDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public BookingDetailsDaoFactory(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static BookingDetailsDaoFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new BookingDetailsDaoFactory(module, databaseProvider);
  }

  public static BookingDetailsDao provideBookingDetailsDao(DatabaseModule instance,
      Quick18Database database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A missing
    // DAO therefore fails here instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingDetailsDao(database));
  }

  @Override
  public BookingDetailsDao get() {
    return provideBookingDetailsDao(module, databaseProvider.get());
  }
}
