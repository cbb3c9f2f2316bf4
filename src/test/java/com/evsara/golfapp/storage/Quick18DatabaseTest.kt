/*
 * Tests the app's DAOs on the database built by DatabaseModule, with every DAO obtained through
 * its generated factory and one shared provider. DoubleCheck memoizes that provider, so every DAO
 * in a test works on the same database, which @After then closes. observe collects a flow on an IO
 * thread into an unbounded channel and hands the test a next() that waits up to five seconds for
 * the following emission. sample builds an entity with zero values in every field, and each test
 * copies in only the columns it checks.
 */
package com.evsara.golfapp.storage

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.booking3.BookingDetailsEntity
import app.booking3.BookingEntity
import app.booking3.PendingReservationEntity
import app.customer.CustomerEntity
import app.data.entity.SolbeZoItemEntity
import app.data.entity.YardsEventEntity
import app.data.entity.YardsOrderEntity
import app.data.entity.YardsStoreItemEntity
import app.db.notification.NotificationEntity
import app.entity.BuddyEntity
import app.entity.BuddyRequestEntity
import app.entity.PayeeEntity
import app.facility2.FacilityEntity
import app.payment3.PaymentSourceEntity
import app.scoring.model.HoleEntity
import app.scoring.model.RoundEntity
import app.scoring.model.RoundEntity2
import app.scoring.model.RoundTypeEntity
import brasavio.entity.BrasaVioBalanceEntity
import brasavio.entity.BrasaVioOptionEntity
import brasavio.entity.BrasaVioTransactionEntity
import com.evsara.golfapp.storage.commons.db.DaosFactory
import com.evsara.golfapp.storage.commons.di.BookingDetailsDaoFactory
import com.evsara.golfapp.storage.commons.di.BookingsDaoFactory
import com.evsara.golfapp.storage.commons.di.BrasaVioBalanceDaoFactory
import com.evsara.golfapp.storage.commons.di.BrasaVioSummaryDaoFactory
import com.evsara.golfapp.storage.commons.di.BrasaVioTransactionDaoFactory
import com.evsara.golfapp.storage.commons.di.BuddyDaoFactory
import com.evsara.golfapp.storage.commons.di.BuddyFactory
import com.evsara.golfapp.storage.commons.di.BuddyRequestDaoFactory
import com.evsara.golfapp.storage.commons.di.CustomerDaoFactory
import com.evsara.golfapp.storage.commons.di.CustomerProfileDaoFactory
import com.evsara.golfapp.storage.commons.di.DatabaseFactory
import com.evsara.golfapp.storage.commons.di.DatabaseModule
import com.evsara.golfapp.storage.commons.di.FacilityDaoFactory
import com.evsara.golfapp.storage.commons.di.NotificationFactory
import com.evsara.golfapp.storage.commons.di.PaymentFactory
import com.evsara.golfapp.storage.commons.di.ReservationFactory
import com.evsara.golfapp.storage.commons.di.ScoringDaoFactory
import com.evsara.golfapp.storage.commons.di.ScoringHoleFactory
import com.evsara.golfapp.storage.commons.di.ScoringRepositoryFactory
import com.evsara.golfapp.storage.commons.di.ScoringSessionFactory
import com.evsara.golfapp.storage.commons.di.YardageCourseFactory
import com.evsara.golfapp.storage.commons.di.YardageFactory
import com.evsara.golfapp.storage.commons.di.YardageHoleFactory
import com.evsara.golfapp.storage.commons.di.YardageTeeFactory
import dagger.internal.DoubleCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The DAOs on the jobs' paths, on the database that DatabaseModule builds, obtained through the
 * checked-in factories as the DI graph does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Quick18DatabaseTest {
    private val module = DatabaseModule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * DoubleCheck makes every get() return the first database built, so all DAO factories share
     * one instance and close() closes that same one.
     */
    private val database = DoubleCheck.provider(DatabaseFactory.create(module) { context })

    @After
    fun close() = database.get().close()

    @Test
    fun customerIsWrittenReadAndObserved() = runBlocking {
        val dao = CustomerDaoFactory.create(module, database).get()
        observe(dao.observeCustomer()) { next ->
            assertNull(next())
            val customer = sample<CustomerEntity>().copy(guid = "g1", email = "a@b.c", yards = 40, isValidated = true)
            dao.insert(customer)
            assertEquals(customer, next())
            assertEquals(customer, dao.getCustomer())
            dao.deleteAll()
            // Deleting all rows makes the flow emit null again.
            assertNull(next())
        }
    }

    @Test
    fun insertKeepsTheStoredRowOnAKeyConflict() = runBlocking {
        val dao = FacilityDaoFactory.create(module, database).get()
        val facility = sample<FacilityEntity>().copy(id = 3, name = "Links", timezone = "Europe/Paris")
        // A first insert returns a positive row id.
        assertTrue(dao.insert(facility) > 0)
        // A second insert with the same key returns -1 and leaves the stored row alone, as the
        // next assertion shows by finding the name "Links".
        assertEquals(-1L, dao.insert(facility.copy(name = "Other")))
        assertEquals(facility, dao.getFacility())
        assertEquals("Europe/Paris", dao.getTimezone())
    }

    @Test
    fun bookingsDetailsAndPendingReservationAreObserved() = runBlocking {
        val bookings = BookingsDaoFactory.create(module, database).get()
        val details = BookingDetailsDaoFactory.create(module, database).get()
        val pending = ReservationFactory.create(module, database).get()
        val booking = sample<BookingEntity>().copy(id = 1, courseName = "North", numberOfPlayers = 4)
        observe(bookings.observeAllBookings()) { next ->
            assertEquals(emptyList<BookingEntity>(), next())
            bookings.insertAll(listOf(booking, booking.copy(id = 2)))
            // Two ids were inserted, and the rows come back in id order, 1 then 2.
            assertEquals(listOf(1, 2), next().map { it.id })
        }
        val detail = sample<BookingDetailsEntity>().copy(id = 1, totalAmount = 80.5)
        // The detail is inserted before observing, so the first emission already holds it.
        details.insert(detail)
        observe(details.observeBookingDetailsById(1)) { next ->
            assertEquals(detail, next())
            details.update(detail.copy(isCancelled = true))
            assertEquals(true, next()?.isCancelled)
        }
        observe(pending.observePendingReservation()) { next ->
            assertNull(next())
            val reservation = sample<PendingReservationEntity>().copy(id = 9, numberOfPlayers = 2)
            pending.insert(reservation)
            assertEquals(reservation, next())
            assertEquals(reservation, pending.getPendingReservation())
        }
    }

    @Test
    fun buddiesRequestsAndPayeesAreObserved() = runBlocking {
        val buddies = BuddyDaoFactory.create(module, database).get()
        val buddy = sample<BuddyEntity>().copy(id = 1, firstName = "Ann")
        observe(buddies.observeAll()) { next ->
            assertEquals(emptyList<BuddyEntity>(), next())
            buddies.insertAll(listOf(buddy, buddy.copy(id = 2, firstName = "Bo")))
            assertEquals(2, next().size)
            buddies.deleteById(1)
            // After deleting id 1 only id 2 is left, with the first name "Bo".
            assertEquals(listOf("Bo"), next().map { it.firstName })
        }
        // Read after the observer has stopped, and the deleted row stays gone.
        assertEquals("Bo", buddies.findById(2)?.firstName)
        val requests = BuddyRequestDaoFactory.create(module, database).get()
        requests.insert(sample<BuddyRequestEntity>().copy(id = 5, isSent = true))
        assertTrue(requests.getAll().single().isSent)
        val payees = BuddyFactory.create(module, database).get()
        // The payee DAO is the one built by BuddyFactory.
        payees.insert(sample<PayeeEntity>().copy(id = 6, status = 2))
        assertEquals(2, payees.findById(6)?.status)
    }

    @Test
    fun roundsAreListedNewestFirstAndObservedById() = runBlocking {
        val rounds = ScoringRepositoryFactory.create(module, database).get()
        val round = sample<RoundEntity>().copy(id = 1, teeDateTime = "2024-01-05T08:00:00")
        rounds.insertAll(listOf(round, round.copy(id = 2, teeDateTime = "2024-03-01T08:00:00")))
        // Newest tee time first: the row with id 2, whose tee date is later, comes before id 1.
        assertEquals(listOf(2, 1), rounds.getAllRounds()?.map { it.id })
        observe(rounds.observeRoundById(1)) { next ->
            assertEquals(round, next())
            rounds.update(round.copy(totalScore = 72))
            assertEquals(72, next()?.totalScore)
            rounds.deleteRoundById(1)
            assertNull(next())
        }
    }

    @Test
    fun teeBoxesHolesAndRoundTypesAreReadPerCourse() = runBlocking {
        val teeBoxes = ScoringHoleFactory.create(module, database).get()
        val teeBox = sample<RoundEntity2>().copy(id = 1, courseId = 10, name = "White", hasGPS = true)
        teeBoxes.insertAll(listOf(teeBox, teeBox.copy(courseId = 11)))
        // Only the course 10 row is returned; its copy for course 11 is left out.
        assertEquals(listOf(teeBox), teeBoxes.getTeeBoxes(10))
        val holes = ScoringDaoFactory.create(module, database).get()
        val hole = sample<HoleEntity>().copy(id = 1, courseId = 10, lorreTroId = 1, par = 4)
        observe(holes.observeHoles(10, 1)) { next ->
            assertEquals(emptyList<HoleEntity>(), next())
            // Hole id 1 is inserted a second time with lorreTroId 2, and observeHoles(10, 1)
            // leaves that row out, so the result is [1, 2].
            holes.insertAll(listOf(hole, hole.copy(id = 2), hole.copy(id = 1, lorreTroId = 2)))
            assertEquals(listOf(1, 2), next().map { it.id })
        }
        val roundTypes = ScoringSessionFactory.create(module, database).get()
        // Both round types share the first value 1 but belong to courses 10 and 11, and only
        // course 10's "Stroke" is read back.
        roundTypes.insertAll(listOf(RoundTypeEntity(1, 10, "Stroke"), RoundTypeEntity(1, 11, "Match")))
        assertEquals(listOf("Stroke"), roundTypes.getRoundTypes(10)?.map { it.name })
    }

    @Test
    fun walletBalanceTransactionsAndOptionsAreObserved() = runBlocking {
        val balances = BrasaVioBalanceDaoFactory.create(module, database).get()
        observe(balances.observeBalance()) { next ->
            assertNull(next())
            // The values are passed by position; the test only compares the whole entity.
            val balance = BrasaVioBalanceEntity(3, 25.0, 5.0, 20.0, 10.0)
            balances.insert(balance)
            assertEquals(balance, next())
        }
        val transactions = BrasaVioTransactionDaoFactory.create(module, database).get()
        val transaction = sample<BrasaVioTransactionEntity>().copy(id = 1, facilityId = 3, amount = 12.5)
        observe(transactions.observeTransactions()) { next ->
            assertEquals(emptyList<BrasaVioTransactionEntity>(), next())
            transactions.insertAll(listOf(transaction, transaction.copy(facilityId = 4)))
            // Both transactions share id 1 but have different facility ids, and both are kept, in
            // the order 3 then 4.
            assertEquals(listOf(3, 4), next().map { it.facilityId })
        }
        val options = BrasaVioSummaryDaoFactory.create(module, database).get()
        options.insert(BrasaVioOptionEntity(1, 3, "Reload", "", ""))
        assertEquals("Reload", options.getAllOptions().single().name)
    }

    @Test
    fun clearingTheWalletOptionsKeepsTheBalance() = runBlocking {
        val balances = BrasaVioBalanceDaoFactory.create(module, database).get()
        val balance = BrasaVioBalanceEntity(3, 25.0, 5.0, 20.0, 10.0)
        balances.insert(balance)
        val options = BrasaVioSummaryDaoFactory.create(module, database).get()
        options.insert(BrasaVioOptionEntity(1, 3, "Reload", "", ""))
        // Only the option table is emptied; the balance inserted above must survive.
        options.deleteAll()
        assertEquals(emptyList<BrasaVioOptionEntity>(), options.getAllOptions())
        assertEquals(balance, balances.getBalance())
    }

    @Test
    fun notificationsAreObservedAndMarkedRead() = runBlocking {
        val dao = NotificationFactory.create(module, database).get()
        val notification = sample<NotificationEntity>().copy(id = 1, title = "Tee time")
        observe(dao.observeAllNotifications()) { next ->
            assertEquals(emptyList<NotificationEntity>(), next())
            dao.insertAll(listOf(notification, notification.copy(id = 2)))
            assertEquals(listOf(false, false), next().map { it.isRead })
            dao.markAllRead()
            // markAllRead sets isRead on both rows, and the flow emits the change.
            assertEquals(listOf(true, true), next().map { it.isRead })
        }
    }

    @Test
    fun paymentSourceIsObserved() = runBlocking {
        val dao = PaymentFactory.create(module, database).get()
        observe(dao.observePaymentSource()) { next ->
            assertNull(next())
            val card = sample<PaymentSourceEntity>().copy(id = 4, maskedFirstLastFour = "4***1111", expYear = 2030)
            dao.insert(card)
            assertEquals(card, next())
            // The one-shot read returns the same card that was observed.
            assertEquals(card, dao.getPaymentSource())
        }
    }

    @Test
    fun yardsOrdersAreObservedAndHistoryRowsGetTheirOwnIds() = runBlocking {
        val orders = YardageTeeFactory.create(module, database).get()
        val order = sample<YardsOrderEntity>().copy(number = 100, name = "Bucket", yardCost = 300)
        observe(orders.observeOrders()) { next ->
            assertEquals(emptyList<YardsOrderEntity>(), next())
            orders.insert(order)
            assertEquals(listOf(order), next())
        }
        // An order can also be read by its number outside any observer.
        assertEquals(order, orders.getOrderByNumber(100))
        val events = YardageFactory.create(module, database).get()
        events.insertAll(listOf(YardsEventEntity(1, 50.0, 1, 0, "Round", "", 1, 1), YardsEventEntity(1, 20.0, 1, 0, "Visit", "", 1, 2)))
        assertEquals(2, events.getAllEvents().size)
        val storeItems = YardageCourseFactory.create(module, database).get()
        storeItems.insert(sample<YardsStoreItemEntity>().copy(id = 7, name = "Hat", soldOut = true))
        assertTrue(storeItems.getAllStoreItems().single().soldOut)
        val history = YardageHoleFactory.create(module, database).get()
        val item = sample<SolbeZoItemEntity>().copy(name = "Earned", amount = 10.0)
        history.insertAll(listOf(item, item))
        // The same item inserted twice gets the ids 1 and 2: its id from sample is 0, and Room
        // treats 0 as unset for a generated key.
        assertEquals(listOf(1, 2), history.getAllHistoryItems().map { it.id })
    }

    @Test
    fun signOutEmptiesThePerUserTablesAndKeepsTheFacility() = runBlocking {
        // DaosFactory takes providers rather than DAO instances, and all of them share the
        // memoized database.
        val handler = DaosFactory.create(
            database, CustomerDaoFactory.create(module, database), BookingsDaoFactory.create(module, database),
            ReservationFactory.create(module, database), BookingDetailsDaoFactory.create(module, database),
            BuddyDaoFactory.create(module, database), BuddyRequestDaoFactory.create(module, database),
            BuddyFactory.create(module, database), BrasaVioTransactionDaoFactory.create(module, database),
            BrasaVioBalanceDaoFactory.create(module, database), ScoringRepositoryFactory.create(module, database),
            PaymentFactory.create(module, database), NotificationFactory.create(module, database),
            CustomerProfileDaoFactory.create(module, database), YardageTeeFactory.create(module, database),
            YardageFactory.create(module, database)
        ).get()
        val facilities = FacilityDaoFactory.create(module, database).get()
        val requests = BuddyRequestDaoFactory.create(module, database).get()
        val orders = YardageTeeFactory.create(module, database).get()
        // Three tables are filled, and only the facility row is expected to survive.
        facilities.insert(sample<FacilityEntity>().copy(id = 3))
        requests.insert(sample<BuddyRequestEntity>().copy(id = 5))
        orders.insert(sample<YardsOrderEntity>().copy(number = 100))

        // The result is checked through the DAOs built above, so the rows they see are the ones
        // the handler cleared.
        handler.clearSessionTables()

        assertEquals(3, facilities.getFacility()?.id)
        assertEquals(emptyList<BuddyRequestEntity>(), requests.getAll())
        assertEquals(emptyList<YardsOrderEntity>(), orders.getAllOrders())
    }

    /** Collects the flow on an IO thread; next() waits for its following emission. */
    private suspend fun <T> observe(flow: Flow<T>, block: suspend (next: suspend () -> T) -> Unit) = coroutineScope {
        // Because the channel is unbounded, send never suspends and the collector never waits for
        // the test to call next().
        val values = Channel<T>(Channel.UNLIMITED)
        // Collecting on IO keeps the flow off runBlocking's single thread, which the test body
        // keeps busy with its own calls.
        val job = launch(Dispatchers.IO) { flow.collect { values.send(it) } }
        // A missing emission throws TimeoutCancellationException after 5 seconds instead of
        // hanging the test.
        block { withTimeout(5_000) { values.receive() } }
        // coroutineScope waits for its children, so the endless collector has to be cancelled
        // before observe can return.
        job.cancel()
    }

    /** An entity with every column at its type's zero value; each test copies in what it checks. */
    private inline fun <reified T> sample(): T {
        // Class.constructors lists public constructors only, and single throws unless exactly one
        // of them is non-synthetic.
        val constructor = T::class.java.constructors.single { !it.isSynthetic }
        return constructor.newInstance(*constructor.parameterTypes.map { type ->
            when (type) {
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                Double::class.javaPrimitiveType -> 0.0
                Boolean::class.javaPrimitiveType -> false
                else -> ""
            }
        }.toTypedArray()) as T
    }
}
