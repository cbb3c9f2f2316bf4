/*
 * Describes the hole screen as one of two states: filled with distances and signal strength, or
 * empty.
 */
package com.evsara.shared.presentation.ui.scoring.round.models

import hole.view.HoleDistanceViewData
import hole.view.SignalStrength

internal sealed interface HoleDetailsUiState {

    /**
     * Front, pin and back are required; center, white tee and signal may be null.
     */
    data class HoleScreenData(
        val holeNumber: String,
        val frontGolfDistance: HoleDistanceViewData,
        val pinGolfDistance: HoleDistanceViewData,
        val backGolfDistance: HoleDistanceViewData,
        val centerGolfDistance: HoleDistanceViewData?,
        val whiteTeeGolfDistance: HoleDistanceViewData?,
        val otherTeeGolfDistances: List<HoleDistanceViewData>,
        val signalStrength: SignalStrength?
    ) : HoleDetailsUiState

    object HoleScreenEmpty : HoleDetailsUiState
}
