/*
 * Creates DatabaseHandlerImplementation objects for Dagger from a Quick18Database plus fifteen
 * DAOs covering customers, bookings, buddies, payees, BrasaVio balances and transactions, rounds,
 * payment sources, notifications, profiles and yards orders and events. Construction stores
 * sixteen providers. get resolves them all and passes the results through newInstance to the
 * handler's constructor in one fixed order. The empty ScopeMetadata marks the binding as unscoped,
 * so this factory hands out a new handler on every request.
 */
package com.evsara.golfapp.storage.commons.db;

import com.evsara.golfapp.storage.facility.FacilityDao;
import com.evsara.golfapp.storage.brasavio.BrasaVioBalanceDao;
import com.evsara.golfapp.storage.brasavio.BrasaVioTransactionDao;
import com.evsara.shared.storage.buddy.BuddyDao;
import com.evsara.shared.storage.buddy.BuddyRequestDao;
import com.evsara.shared.storage.buddy.PayeeDao;
import com.evsara.shared.storage.customer.CustomerDao;
import com.evsara.shared.storage.customer.CustomerProfileDao;
import com.evsara.shared.storage.notifications.NotificationDao;
import com.evsara.shared.storage.payment.PaymentSourceDao;
import com.evsara.shared.storage.reservation.BookingDao;
import com.evsara.shared.storage.reservation.BookingDetailsDao;
import com.evsara.shared.storage.reservation.PendingReservationDao;
import com.evsara.shared.storage.scoring.RoundDao;
import com.evsara.shared.storage.yards.YardsEventDao;
import com.evsara.shared.storage.yards.YardsOrderDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the two yards factories, whose metadata names Singleton, this binding carries no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DaosFactory implements Factory<DatabaseHandlerImplementation> {
  /**
   * The only provider here that is not a DAO. Its database is passed to the handler as the first
   * constructor argument, ahead of every DAO.
   */
  private final Provider<Quick18Database> databaseProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<BookingDao> bookingsDaoProvider;

  private final Provider<PendingReservationDao> pendingReservationDaoProvider;

  private final Provider<BookingDetailsDao> bookingDetailsDaoProvider;

  private final Provider<BuddyDao> buddyDaoProvider;

  private final Provider<BuddyRequestDao> buddyRequestDaoProvider;

  private final Provider<PayeeDao> payeeDaoProvider;

  /**
   * The two BrasaVio DAO types come from the golfapp storage package, while the other DAOs here
   * come from the shared storage packages.
   */
  private final Provider<BrasaVioTransactionDao> brasaVioTransactionDaoProvider;

  private final Provider<BrasaVioBalanceDao> brasaVioBalanceDaoProvider;

  private final Provider<RoundDao> roundDaoProvider;

  private final Provider<PaymentSourceDao> paymentSourceDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<CustomerProfileDao> customerProfileDaoProvider;

  private final Provider<YardsOrderDao> yardsOrderDaoProvider;

  private final Provider<YardsEventDao> yardsEventDaoProvider;

  /**
   * Only assigns fields and calls no provider. Building the factory therefore opens no database
   * and creates no DAO. That work is deferred to get.
   */
  public DaosFactory(Provider<Quick18Database> databaseProvider,
      Provider<CustomerDao> customerDaoProvider, Provider<BookingDao> bookingsDaoProvider,
      Provider<PendingReservationDao> pendingReservationDaoProvider,
      Provider<BookingDetailsDao> bookingDetailsDaoProvider,
      Provider<BuddyDao> buddyDaoProvider, Provider<BuddyRequestDao> buddyRequestDaoProvider,
      Provider<PayeeDao> payeeDaoProvider,
      Provider<BrasaVioTransactionDao> brasaVioTransactionDaoProvider,
      Provider<BrasaVioBalanceDao> brasaVioBalanceDaoProvider,
      Provider<RoundDao> roundDaoProvider, Provider<PaymentSourceDao> paymentSourceDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<CustomerProfileDao> customerProfileDaoProvider,
      Provider<YardsOrderDao> yardsOrderDaoProvider,
      Provider<YardsEventDao> yardsEventDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.bookingsDaoProvider = bookingsDaoProvider;
    this.pendingReservationDaoProvider = pendingReservationDaoProvider;
    this.bookingDetailsDaoProvider = bookingDetailsDaoProvider;
    this.buddyDaoProvider = buddyDaoProvider;
    this.buddyRequestDaoProvider = buddyRequestDaoProvider;
    this.payeeDaoProvider = payeeDaoProvider;
    this.brasaVioTransactionDaoProvider = brasaVioTransactionDaoProvider;
    this.brasaVioBalanceDaoProvider = brasaVioBalanceDaoProvider;
    this.roundDaoProvider = roundDaoProvider;
    this.paymentSourceDaoProvider = paymentSourceDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.customerProfileDaoProvider = customerProfileDaoProvider;
    this.yardsOrderDaoProvider = yardsOrderDaoProvider;
    this.yardsEventDaoProvider = yardsEventDaoProvider;
  }

  /**
   * Takes the same sixteen providers in the same order as the constructor and just forwards them.
   * A change to one parameter list has to be made in both places, and in newInstance and get.
   */
  public static DaosFactory create(Provider<Quick18Database> databaseProvider,
      Provider<CustomerDao> customerDaoProvider, Provider<BookingDao> bookingsDaoProvider,
      Provider<PendingReservationDao> pendingReservationDaoProvider,
      Provider<BookingDetailsDao> bookingDetailsDaoProvider,
      Provider<BuddyDao> buddyDaoProvider, Provider<BuddyRequestDao> buddyRequestDaoProvider,
      Provider<PayeeDao> payeeDaoProvider,
      Provider<BrasaVioTransactionDao> brasaVioTransactionDaoProvider,
      Provider<BrasaVioBalanceDao> brasaVioBalanceDaoProvider,
      Provider<RoundDao> roundDaoProvider, Provider<PaymentSourceDao> paymentSourceDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<CustomerProfileDao> customerProfileDaoProvider,
      Provider<YardsOrderDao> yardsOrderDaoProvider,
      Provider<YardsEventDao> yardsEventDaoProvider) {
    return new DaosFactory(databaseProvider, customerDaoProvider, bookingsDaoProvider, pendingReservationDaoProvider, bookingDetailsDaoProvider, buddyDaoProvider, buddyRequestDaoProvider, payeeDaoProvider, brasaVioTransactionDaoProvider, brasaVioBalanceDaoProvider, roundDaoProvider, paymentSourceDaoProvider, notificationDaoProvider, customerProfileDaoProvider, yardsOrderDaoProvider, yardsEventDaoProvider);
  }

  /**
   * Lets callers that already hold the database and DAOs build a handler directly. The parameter
   * order matches DatabaseHandlerImplementation's constructor. Because every parameter has a
   * distinct type, the compiler rejects any pair passed in swapped positions.
   */
  public static DatabaseHandlerImplementation newInstance(Quick18Database database,
      CustomerDao customerDao, BookingDao bookingsDao,
      PendingReservationDao pendingReservationDao, BookingDetailsDao bookingDetailsDao,
      BuddyDao buddyDao, BuddyRequestDao buddyRequestDao, PayeeDao payeeDao,
      BrasaVioTransactionDao brasaVioTransactionDao, BrasaVioBalanceDao brasaVioBalanceDao,
      RoundDao roundDao, PaymentSourceDao paymentSourceDao, NotificationDao notificationDao,
      CustomerProfileDao customerProfileDao, YardsOrderDao yardsOrderDao,
      YardsEventDao yardsEventDao) {
    return new DatabaseHandlerImplementation(database, customerDao, bookingsDao, pendingReservationDao, bookingDetailsDao, buddyDao, buddyRequestDao, payeeDao, brasaVioTransactionDao, brasaVioBalanceDao, roundDao, paymentSourceDao, notificationDao, customerProfileDao, yardsOrderDao, yardsEventDao);
  }

  @Override
  public DatabaseHandlerImplementation get() {
    // Each call queries every provider once, left to right, beginning with databaseProvider and
    // ending with yardsEventDaoProvider, then builds a new handler. If any provider throws, the
    // remaining ones are not called and no handler results. Two calls give two handlers, each
    // holding whatever objects the providers returned at that moment.
    return newInstance(databaseProvider.get(), customerDaoProvider.get(), bookingsDaoProvider.get(), pendingReservationDaoProvider.get(), bookingDetailsDaoProvider.get(), buddyDaoProvider.get(), buddyRequestDaoProvider.get(), payeeDaoProvider.get(), brasaVioTransactionDaoProvider.get(), brasaVioBalanceDaoProvider.get(), roundDaoProvider.get(), paymentSourceDaoProvider.get(), notificationDaoProvider.get(), customerProfileDaoProvider.get(), yardsOrderDaoProvider.get(), yardsEventDaoProvider.get());
  }
}
