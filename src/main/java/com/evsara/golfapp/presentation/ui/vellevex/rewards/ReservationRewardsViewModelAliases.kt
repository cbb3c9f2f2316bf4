/*
 * Exposes the rewards view model's state as uiState and forwards selectDay, with its reward id, to
 * applyReward.
 */
package com.evsara.golfapp.presentation.ui.vellevex.rewards

import app.reservations.ReservationRewardsViewState
import kotlinx.coroutines.flow.StateFlow

internal val ReservationRewardsViewModel.uiState: StateFlow<ReservationRewardsViewState> get() = rewardsState

/** Choosing a reward applies it to the reservation. */
internal fun ReservationRewardsViewModel.selectDay(rewardId: Int) = applyReward(rewardId)
