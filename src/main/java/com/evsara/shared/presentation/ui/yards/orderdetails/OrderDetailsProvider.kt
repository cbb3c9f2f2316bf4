package com.evsara.shared.presentation.ui.yards.orderdetails

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ui.order.OrderRowState.OrderRowData

/**
 * Preview samples for an order row; the two entries differ only in isItem, so both layouts can be
 * compared side by side.
 */
class OrderDetailsProvider : PreviewParameterProvider<OrderRowData> {
    /**
     * Strings are already formatted for display, as the row shows them verbatim.
     */
    override val values: Sequence<OrderRowData>
        get() = sequenceOf(
            OrderRowData(
                title = "#134",
                description = "1 x Dozen Taylormade TP5",
                price = "20,000 Yds + $36.95",
                timestamp = "NOV 17, 23",
                type = "1436",
                isItem = false,
            ),
            OrderRowData(
                title = "#134",
                description = "1 x Dozen Taylormade TP5",
                price = "20,000 Yds + $36.95",
                timestamp = "NOV 17, 23",
                type = "1436",
                isItem = true,
            ),
        )
}
