/*
 * Contract for loading and updating a booking's players; Data carries the selected buddies, their
 * ids and the player limit.
 */
package com.evsara.shared.presentation.usecase.vellevex.players

import app.booking.AddedPlayer
import customer.model.Customer

interface PlayersProcessor {

    data class Data(
        val addedPlayers: List<Customer>,
        val addedPlayerIds: List<Int>,
        val maxNumberOfPlayers: Int
    )

    suspend fun getInitialData(): Data

    suspend fun updatePlayers(players: List<AddedPlayer>, guids: List<String>)
}
