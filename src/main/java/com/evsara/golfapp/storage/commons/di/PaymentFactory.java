package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.payment.PaymentSourceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds a PaymentSourceDao from the database through the module's providePaymentSourceDao method,
 * resolving the database provider again on each get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentFactory implements Factory<PaymentSourceDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public PaymentFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PaymentSourceDao get() {
    // Resolving the database at call time means it is created no earlier than the first payment
    // DAO request.
    return providePayment(module, databaseProvider.get());
  }

  public static PaymentFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new PaymentFactory(module, databaseProvider);
  }

  public static PaymentSourceDao providePayment(DatabaseModule instance, Quick18Database database) {
    // A null return from providePaymentSourceDao fails here, at injection time, rather than later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentSourceDao(database));
  }
}
