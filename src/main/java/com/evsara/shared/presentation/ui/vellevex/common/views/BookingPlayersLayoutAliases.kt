/*
 * Gives the players row a lower-case entry point whose defaults are no modifier, changes off and
 * no selection callback.
 */
package com.evsara.shared.presentation.ui.vellevex.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.booking.ui2.MidaZoBookingPlayersViewData

/** The players screen and the section layout call the players row by its lower-case name. */
@Composable
fun midaZoBookingPlayersLayout(
    modifier: Modifier = Modifier,
    data: MidaZoBookingPlayersViewData,
    canChangePlayers: Boolean = false,
    onPlayerSelected: ((playerId: Int) -> Unit)? = null
) = MidaZoBookingPlayersLayout(modifier, data, canChangePlayers, onPlayerSelected)

/**
 * Reads the flag stored in the view data. It is separate from the layout's own canChangePlayers
 * parameter, which defaults to false.
 */
val MidaZoBookingPlayersViewData.isCanChangePlayers: Boolean get() = canChangePlayers
