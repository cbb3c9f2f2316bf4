/*
 * Feeds Compose previews with three SolbeZoState samples, in this order: a Data list, then Empty,
 * then Error, so each branch of a screen driven by this state can be drawn without live data. The
 * Data list has three incoming (IN) entries and one outgoing (OUT) entry. Only the outgoing entry
 * has a status, so one row with a status label can be compared with rows whose status is null.
 */
package com.evsara.shared.presentation.ui.yards.history

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model.CashFlowDirection
import solbezo.SolbeZoItemViewData
import solbezo.SolbeZoState

class SolbeZoProvider : PreviewParameterProvider<SolbeZoState> {
    /**
     * The get() accessor builds a new sequence on every read. Amounts and dates are
     * already-formatted strings that carry their own sign, so previews show them exactly as
     * written here.
     */
    override val values: Sequence<SolbeZoState>
        get() = sequenceOf(
            SolbeZoState.Data(
                items = listOf(
                    SolbeZoItemViewData(
                        title = "Earned",
                        item = "Load BrasaVio",
                        date = "11:52 AM, November 12",
                        amount = "+300 Yds",
                        type = CashFlowDirection.IN,
                        status = null,
                    ),
                    SolbeZoItemViewData(
                        title = "Earned",
                        item = "Win an Auction",
                        date = "11:52 AM, November 12",
                        amount = "+500 Yds",
                        type = CashFlowDirection.IN,
                        status = null,
                    ),
                    SolbeZoItemViewData(
                        title = "Redeemed at Golf Myrtle Beach",
                        item = "Dozen Taylormade TP5",
                        date = "11:52 AM, November 12",
                        amount = "-10,000 Yds",
                        type = CashFlowDirection.OUT,
                        status = "Refunded",
                    ),
                    SolbeZoItemViewData(
                        title = "Earned",
                        item = "Win an Auction",
                        date = "11:52 AM, November 12",
                        amount = "+500 Yds",
                        type = CashFlowDirection.IN,
                        status = null,
                    )
                )
            ),
            SolbeZoState.Empty,
            SolbeZoState.Error,
        )
}
