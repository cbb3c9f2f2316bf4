/*
 * Keeps added players and their guids in two StateFlows within one injected instance.
 * onPlayersAdded writes them, the getters return the latest snapshot, the Flow properties feed
 * observers and reset empties both.
 */
package com.evsara.shared.repository.reservation.providers

import app.booking.AddedPlayer
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class ReservationPlayersProvider @Inject constructor() {

    private val players = MutableStateFlow<List<AddedPlayer>>(emptyList())

    private val guids = MutableStateFlow<List<String>>(emptyList())

    suspend fun onPlayersAdded(players: List<AddedPlayer>,
                               guids: List<String>? = null) {
        this.players.emit(players)
        // A null guids argument keeps the previous list, while an empty list replaces it.
        guids?.let { this.guids.emit(it) }
    }

    fun getGuids() = this.guids.value

    val guidsFlow: Flow<List<String>>
        get() = this.guids

    fun getPlayers() = this.players.value

    val playersFlow: Flow<List<AddedPlayer>>
        get() = this.players

    suspend fun reset() {
        players.emit(emptyList())
        guids.emit(emptyList())
    }

}
