/*
 * Chooses a players processor based on whether a booking id exists, and passes its shared
 * repositories and provider along.
 */
package com.evsara.shared.presentation.usecase.vellevex.players

import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayersProcessorFactory @Inject constructor(
    private val reservationRepository: ReservationRepository,
    private val buddyRepository: BuddyRepository,
    private val reservationPlayersProvider: ReservationPlayersProvider
) {

    fun createPlayersProcessor(
        bookingId: Int?
    ): PlayersProcessor = if (bookingId == null) {
        PendingBookingPlayersProcessor(
            buddyRepository,
            reservationRepository,
            reservationPlayersProvider
        )
    } else {
            CompletedBookingPlayersProcessor(
                bookingId,
                buddyRepository,
                reservationRepository,
                reservationPlayersProvider
            )

    }
}
