/*
 * Supplies SolriNoScreen previews: a filled state with three colored targets and a good signal,
 * then the default empty state.
 */
package com.evsara.shared.presentation.ui.scoring.solrino

import analytics.model.LocationCoordinates
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import hole.view.SignalStrength
import solrino.SolriNoViewData
import solrino.SolriNoViewState

/**
 * A range with three targets and a good signal, then the empty state.
 */
class SolriNoPreviewProvider : PreviewParameterProvider<SolriNoViewState> {
    /**
     * The getter builds a new sequence on each read; the second value is the default state, with
     * no items and no signal line.
     */
    override val values: Sequence<SolriNoViewState>
        get() = sequenceOf(
            SolriNoViewState(
                items = listOf(
                    SolriNoViewData("Yds", "50", "Red flag", 0xFFD32F2F, LocationCoordinates(41.8801, -87.6301)),
                    SolriNoViewData("Yds", "100", "White flag", 0xFFFFFFFF, LocationCoordinates(41.8805, -87.6301)),
                    SolriNoViewData("Yds", "150", "Blue flag", 0xFF1976D2, LocationCoordinates(41.8810, -87.6301)),
                ),
                signalStrength = SignalStrength.GOOD,
            ),
            SolriNoViewState(),
        )
}
