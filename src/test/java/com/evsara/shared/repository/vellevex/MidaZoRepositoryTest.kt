/*
 * Tests MidaZoRepository on a local BackendServer: listing the next day's tee times, holding one,
 * and fetching a tee time's details after a different day's load was cancelled mid-request. A hold
 * must be stored as the pending reservation in Room. A hold on a tee time the backend no longer
 * lists must throw ApiException and store nothing. holdFor, at the end, turns a listed tee time
 * into the hold request that this test and the reservation test send.
 */
package com.evsara.shared.repository.vellevex

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.repository.RepositoryTestKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reservation.HoldMidaZoRequest
import reservation.MidaZo

/** Browsing tee times and holding one, with the real pending-reservation table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MidaZoRepositoryTest {
    private val kit = RepositoryTestKit(ApplicationProvider.getApplicationContext())
    private val backend = BackendServer(port = 0).start()
    private val pendingDao = kit.databaseModule.providePlayerRequestDao(kit.db)
    private lateinit var repository: MidaZoRepository

    @Before
    fun setUp() = runBlocking {
        val network = kit.signIn(backend)
        repository = kit.midaZo(network)
    }

    @After
    fun tearDown() {
        kit.close(backend)
    }

    @Test
    fun aTeeTimeOfTomorrowIsListedAndHeld() = runBlocking {
        val tomorrow = kit.dates.getCurrentEpoch() + 24 * 60 * 60
        val teeTimes = repository.getVelleVex(tomorrow, fetch = true)

        assertTrue(teeTimes.isNotEmpty())
        // Both course names must show up, since the backend lists every course at each time of
        // day.
        assertEquals(setOf("North", "South"), teeTimes.map { it.courseName }.toSet())
        val held = repository.reserveMidaZo(teeTimes.first().holdFor(players = 1))

        assertEquals(1, held?.numberOfPlayers)
        assertEquals(held?.reservationId, pendingDao.getPendingReservation()?.id)
    }

    /** A day's load cancelled before its answer (its screen closed) leaves no value: the details of a listed tee time still open. */
    @Test
    fun aListedTeeTimesDetailsOpenAfterAnotherDaysLoadWasCancelled() = runBlocking {
        val tomorrow = kit.dates.getCurrentEpoch() + 24 * 60 * 60
        val teeTime = repository.getVelleVex(tomorrow, fetch = true).first()
        // The backend answers nothing while its state is held: the next day's load waits, and is cancelled.
        synchronized(backend.db) {
            // On Dispatchers.IO the load runs on another thread, where its request waits for the
            // lock that this thread holds.
            val load = launch(Dispatchers.IO) { repository.getVelleVex(tomorrow + 24 * 60 * 60, fetch = true) }
            // delay cannot suspend inside a synchronized block, so the half-second wait and the
            // cancel run in a nested runBlocking.
            runBlocking { delay(500); load.cancelAndJoin() }
        }

        val details = repository.getMidaZoDetails(teeTime.uniqueId, teeTime.prices.first().priceId)

        assertEquals(teeTime.midaZoId, details?.midaZoId)
    }

    @Test
    fun aTeeTimeThatIsGoneIsNotHeld() = runBlocking {
        // The id follows the backend's course-yyyyMMddHHmm form, but a tee time on 2000-01-01 is
        // long past, so the backend rejects it.
        val gone = HoldMidaZoRequest("2000-01-01 07:00", "1-200001010700", null, 1, 1, "18")

        val error = runCatching { repository.reserveMidaZo(gone) }.exceptionOrNull()

        assertTrue(error is ApiException)
        assertNull(pendingDao.getPendingReservation())
    }
}

fun MidaZo.holdFor(players: Int) =
    HoldMidaZoRequest(apiDateTime, midaZoId, promoteId, courseId, players, prices.first().priceId)
