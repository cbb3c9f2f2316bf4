/*
 * Empties local Room storage for DatabaseHandler in two ways. clearSessionTables deletes rows
 * table by table through the fifteen injected DAOs. clearDatabase hands the whole job to
 * Quick18Database.clearAllTables. Tables reached only through other DAOs of Quick18Database keep
 * their rows on the session path.
 */
package com.evsara.golfapp.storage.commons.db

import com.evsara.golfapp.storage.brasavio.BrasaVioBalanceDao
import com.evsara.golfapp.storage.brasavio.BrasaVioTransactionDao
import com.evsara.shared.storage.buddy.BuddyDao
import com.evsara.shared.storage.buddy.BuddyRequestDao
import com.evsara.shared.storage.buddy.PayeeDao
import com.evsara.shared.storage.customer.CustomerDao
import com.evsara.shared.storage.customer.CustomerProfileDao
import com.evsara.shared.storage.notifications.NotificationDao
import com.evsara.shared.storage.payment.PaymentSourceDao
import com.evsara.shared.storage.reservation.BookingDao
import com.evsara.shared.storage.reservation.BookingDetailsDao
import com.evsara.shared.storage.reservation.PendingReservationDao
import com.evsara.shared.storage.scoring.RoundDao
import com.evsara.shared.storage.yards.YardsEventDao
import com.evsara.shared.storage.yards.YardsOrderDao
import javax.inject.Inject
import database.DatabaseHandler

class DatabaseHandlerImplementation @Inject constructor(
    private val database: Quick18Database,
    private val customerDao: CustomerDao,
    private val bookingsDao: BookingDao,
    private val pendingReservationDao: PendingReservationDao,
    private val bookingDetailsDao: BookingDetailsDao,
    private val buddyDao: BuddyDao,
    private val buddyRequestDao: BuddyRequestDao,
    private val payeeDao: PayeeDao,
    private val brasaVioTransactionDao: BrasaVioTransactionDao,
    private val brasaVioBalanceDao: BrasaVioBalanceDao,
    private val roundDao: RoundDao,
    private val paymentSourceDao: PaymentSourceDao,
    private val notificationDao: NotificationDao,
    private val customerProfileDao: CustomerProfileDao,
    private val yardsOrderDao: YardsOrderDao,
    private val yardsEventDao: YardsEventDao,
) : DatabaseHandler {
    /**
     * The deletes run one after another with no transaction around them. If one throws, the tables
     * after it keep their rows, and the deletes already done are not rolled back.
     */
    override suspend fun clearSessionTables() {
        customerDao.deleteAll()
        bookingsDao.deleteAll()
        pendingReservationDao.deleteAll()
        bookingDetailsDao.deleteAll()
        buddyDao.deleteAll()
        buddyRequestDao.deleteAll()
        payeeDao.deleteAll()
        brasaVioTransactionDao.deleteAll()
        brasaVioBalanceDao.deleteAll()
        roundDao.deleteAll()
        paymentSourceDao.deleteAll()
        notificationDao.deleteAll()
        customerProfileDao.deleteAll()
        // The two yards DAOs name their bulk deletes differently, but they are called in the same
        // way as the others.
        yardsOrderDao.deleteAllOrders()
        yardsEventDao.deleteAllEvents()
    }

    /**
     * Room's clearAllTables refuses to run on the main thread. This method is not suspend, so
     * callers must already be on a background thread.
     */
    override fun clearDatabase() {
        database.clearAllTables()
    }
}
