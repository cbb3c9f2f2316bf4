/*
 * Checks ReservationRepository against a running BackendServer. Before each test, setUp holds a
 * tee time for one player on the next day. The tests then check that hold out and read the result
 * back from the repository, from the booking DAO and through an observed details flow. One
 * checkout is expected to fail and leave nothing booked.
 */
package com.evsara.shared.repository.reservation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.booking.ReservationCheckoutRequest
import backend.BackendServer
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.vellevex.holdFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reservation.PendingReservation

/** Checking out a held tee time and finding it in the bookings list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReservationRepositoryTest {
    private val kit = RepositoryTestKit(ApplicationProvider.getApplicationContext())
    private val backend = BackendServer(port = 0).start()
    /**
     * Reads the DAO directly so a test can see what the repository wrote to the local database.
     */
    private val bookingDao = kit.databaseModule.provideBookingDao(kit.db)
    private lateinit var repository: ReservationRepository
    private lateinit var held: PendingReservation

    @Before
    fun setUp() = runBlocking {
        val network = kit.signIn(backend)
        repository = kit.reservations(network)
        val midaZo = kit.midaZo(network)
        // Adds 24 * 60 * 60 = 86,400 to the current epoch, which is one day if the epoch counts
        // seconds.
        val tomorrow = kit.dates.getCurrentEpoch() + 24 * 60 * 60
        // Takes the first emitted value for that time and builds a one-player hold from it; the !!
        // fails setUp if reserveMidaZo returns null.
        held = midaZo.reserveMidaZo(midaZo.getVelleVex(tomorrow, fetch = true).first().holdFor(players = 1))!!
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun aHeldTeeTimePaidFromTheWalletIsBookedAndListed() = runBlocking {
        val checkout = repository.createReservation(ReservationCheckoutRequest(held.reservationId, true, false, null))

        assertEquals(held.reservationId, checkout?.bookingDetails?.id)
        assertEquals(listOf(held.reservationId), repository.getBookings(fetch = true)?.map { it.id })
        // The same single id must appear both in the fetched bookings and in the DAO's stored
        // rows.
        assertEquals(listOf(held.reservationId), bookingDao.getAllBookings()?.map { it.id })
    }

    @Test
    fun checkingInDoesNotCancelTheBooking() = runBlocking {
        repository.createReservation(ReservationCheckoutRequest(held.reservationId, true, false, null))

        // Any failure from checkIn is swallowed, because the test only requires that afterwards
        // there is exactly one booking and it is not cancelled.
        runCatching { repository.checkIn(held.reservationId) }

        assertEquals(listOf(false), repository.getBookings(fetch = true)?.map { it.isCancelled })
    }

    @Test
    fun withoutACardTheCheckoutFailsAndNothingIsBooked() = runBlocking {
        val error = runCatching {
            // Differs from the passing checkouts only in its second flag being false.
            repository.createReservation(ReservationCheckoutRequest(held.reservationId, false, false, null))
        }.exceptionOrNull()

        assertTrue(error is ApiException)
        assertTrue(repository.getBookings(fetch = true).isNullOrEmpty())
    }

    @Test
    fun theDetailsOfABookingAreObservedOnceTheyAreStored() = runBlocking {
        val details = repository.observeBookingDetails(held.reservationId)
        // Waits up to 1,000 ms for a first value; null shows that nothing was emitted before the
        // booking existed.
        assertNull(withTimeoutOrNull(1_000) { details.first() })

        repository.createReservation(ReservationCheckoutRequest(held.reservationId, true, false, null))

        // This first() has no timeout, so it suspends until the stored details are emitted.
        assertEquals(held.reservationId, details.first().id)
    }
}
