/*
 * Builds player data for a booking not yet created. Buddies are picked by the guids already held
 * in the players provider, and the player limit comes from refreshing the current reservation.
 * Updates only write to the provider and send nothing to the repository.
 */
package com.evsara.shared.presentation.usecase.vellevex.players

import app.booking.AddedPlayer
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider
import javax.inject.Inject

class PendingBookingPlayersProcessor @Inject constructor(
    private val buddyRepository: BuddyRepository,
    private val reservationRepository: ReservationRepository,
    private val reservationPlayersProvider: ReservationPlayersProvider
) : PlayersProcessor {
    override suspend fun getInitialData(): PlayersProcessor.Data {
        val playerGuids = reservationPlayersProvider.getGuids()
        val buddies = buddyRepository.getBuddies().orEmpty()
        // Guids that match no buddy are dropped.
        val addedPlayers = buddies.filter { playerGuids.contains(it.guid) }
        val addedPlayersIds = addedPlayers.map { it.id }
        // Throws IllegalStateException if the refresh yields no reservation.
        val currentReservation = checkNotNull(reservationRepository.refreshAll())
        return PlayersProcessor.Data(
            addedPlayers,
            addedPlayersIds,
            currentReservation.numberOfPlayers
        )
    }

    override suspend fun updatePlayers(players: List<AddedPlayer>, guids: List<String>) {
        reservationPlayersProvider.onPlayersAdded(players, guids)
    }
}
