/*
 * Supplies PendingReservationDao to Dagger; each get() fetches the current database from its
 * provider and passes it, with the module held since construction, to the static
 * provideReservation, which other code can also call directly with its own arguments.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.reservation.PendingReservationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Returns a PendingReservationDao through the module method providePlayerRequestDao; the binding
 * follows the return type, not the name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationFactory implements Factory<PendingReservationDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public ReservationFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PendingReservationDao get() {
    // Nothing is cached between calls; whether the same DAO comes back depends on the module and
    // the database provider.
    return provideReservation(module, databaseProvider.get());
  }

  public static ReservationFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new ReservationFactory(module, databaseProvider);
  }

  public static PendingReservationDao provideReservation(DatabaseModule instance,
      Quick18Database database) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerRequestDao(database));
  }
}
