/*
 * Loads players for a booking that already exists. It reads the booking's details and the buddy
 * list, keeps buddies whose username matches an added player, and seeds the players provider with
 * those players and buddy guids. Updates write to the provider first, and then the repository
 * updates the booking by id.
 */
package com.evsara.shared.presentation.usecase.vellevex.players

import app.booking.AddedPlayer
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider
import javax.inject.Inject

class CompletedBookingPlayersProcessor @Inject constructor(
    private val bookingId: Int,
    private val buddyRepository: BuddyRepository,
    private val reservationRepository: ReservationRepository,
    private val reservationPlayersProvider: ReservationPlayersProvider
) : PlayersProcessor {

    override suspend fun getInitialData(): PlayersProcessor.Data {
        // Throws IllegalStateException when no details are returned for this id.
        val bookingDetails = checkNotNull(reservationRepository.getBookingDetails(
            id = bookingId
        ))

        val buddies = buddyRepository.getBuddies().orEmpty()

        val addedUsernames = bookingDetails.addedPlayers.map { it.username }
        // Added players without a matching buddy get no guid, so the guid list can be shorter than
        // the player list.
        val playerBuddies = buddies.filter { addedUsernames.contains(it.username) }

        reservationPlayersProvider.onPlayersAdded(
            players = bookingDetails.addedPlayers,
            guids = playerBuddies.map { it.guid }
        )

        return PlayersProcessor.Data(
            playerBuddies,
            playerBuddies.map { it.id },
            bookingDetails.numberOfPlayers
        )
    }

    override suspend fun updatePlayers(players: List<AddedPlayer>, guids: List<String>) {
        reservationPlayersProvider.onPlayersAdded(players, guids)
        reservationRepository.updateBookingPlayers(bookingId)
    }
}
