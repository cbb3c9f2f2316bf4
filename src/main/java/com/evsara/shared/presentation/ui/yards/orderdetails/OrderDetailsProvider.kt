package com.evsara.shared.presentation.ui.yards.orderdetails

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ui.order.OrderRowState.OrderRowData

/**
 * Preview samples for an order row; the two entries differ only in isCompleted, so both layouts can be
 * compared side by side.
 */
class OrderDetailsProvider : PreviewParameterProvider<OrderRowData> {
    /**
     * Strings are already formatted for display, as the row shows them verbatim.
     */
    override val values: Sequence<OrderRowData>
        get() = sequenceOf(
            OrderRowData(
                orderNumber = "#134",
                itemName = "1 x Dozen Taylormade TP5",
                price = "20,000 Yds + $36.95",
                date = "NOV 17, 23",
                code = "1436",
                isCompleted = false,
            ),
            OrderRowData(
                orderNumber = "#134",
                itemName = "1 x Dozen Taylormade TP5",
                price = "20,000 Yds + $36.95",
                date = "NOV 17, 23",
                code = "1436",
                isCompleted = true,
            ),
        )
}
