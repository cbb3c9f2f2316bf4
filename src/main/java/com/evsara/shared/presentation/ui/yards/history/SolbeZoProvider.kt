package com.evsara.shared.presentation.ui.yards.history

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model.CashFlowDirection
import solbezo.SolbeZoItemViewData
import solbezo.SolbeZoState

/**
 * Supplies sample states so a Compose preview renders once per state: a filled list, the empty
 * state and the error state.
 */
class SolbeZoProvider : PreviewParameterProvider<SolbeZoState> {
    /**
     * A getter, so each read builds a fresh sequence; the mixed IN and OUT rows, with one
     * refunded, let a single preview show both value signs and the optional status text.
     */
    override val values: Sequence<SolbeZoState>
        get() = sequenceOf(
            SolbeZoState.Loaded(
                items = listOf(
                    SolbeZoItemViewData(
                        title = "Earned",
                        description = "Load BrasaVio",
                        timestamp = "11:52 AM, November 12",
                        value = "+300 Yds",
                        status = CashFlowDirection.IN,
                        statusText = null,
                    ),
                    SolbeZoItemViewData(
                        title = "Earned",
                        description = "Win an Auction",
                        timestamp = "11:52 AM, November 12",
                        value = "+500 Yds",
                        status = CashFlowDirection.IN,
                        statusText = null,
                    ),
                    SolbeZoItemViewData(
                        title = "Redeemed at Golf Myrtle Beach",
                        description = "Dozen Taylormade TP5",
                        timestamp = "11:52 AM, November 12",
                        value = "-10,000 Yds",
                        status = CashFlowDirection.OUT,
                        statusText = "Refunded",
                    ),
                    SolbeZoItemViewData(
                        title = "Earned",
                        description = "Win an Auction",
                        timestamp = "11:52 AM, November 12",
                        value = "+500 Yds",
                        status = CashFlowDirection.IN,
                        statusText = null,
                    )
                )
            ),
            SolbeZoState.Empty,
            SolbeZoState.Error,
        )
}
