/*
 * Provides OrderSections samples for Compose previews, one preview per state: a Data state with
 * pending and completed lists, then Loading, then Empty. The pending list holds three rows under
 * the same order number #134, covering the ITEM, DISCOUNT and OTHER types. The completed list
 * holds two rows, each with its own order number and an older date. Prices and dates are
 * preformatted text, so previews render them as given.
 */
package com.evsara.shared.presentation.ui.yards.orders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import yards.OrderSections
import yards.YardsOrderItemViewData
import yards.YardsOrderItemViewData.OrderItemType

class OrdersProvider : PreviewParameterProvider<OrderSections> {
    /**
     * Because values uses a get() accessor, every read creates a new sequence and new item
     * objects. The second and third pending rows share id 135 and the same text and differ only in
     * type, so the same content can be compared in the DISCOUNT and OTHER layouts.
     */
    override val values: Sequence<OrderSections>
        get() = sequenceOf(
            OrderSections.Data(
                pendingItems = listOf(
                    YardsOrderItemViewData(
                        id = 134,
                        orderNumber = "#134",
                        title = "1 x Dozen Taylormade TP5",
                        price = "20,000 Yds + $36.95",
                        date = "NOV 17, 23",
                        type = OrderItemType.ITEM,
                    ),
                    YardsOrderItemViewData(
                        id = 135,
                        orderNumber = "#134",
                        title = "10% Discount - The discount is automatically applied at " +
                            "checkout for...",
                        price = "20,000 Yds",
                        date = "NOV 17, 23",
                        type = OrderItemType.DISCOUNT,
                    ),
                    YardsOrderItemViewData(
                        id = 135,
                        orderNumber = "#134",
                        title = "10% Discount - The discount is automatically applied at " +
                            "checkout for...",
                        price = "20,000 Yds",
                        date = "NOV 17, 23",
                        type = OrderItemType.OTHER,
                    ),
                ),
                completedItems = listOf(
                    YardsOrderItemViewData(
                        id = 124,
                        orderNumber = "#124",
                        title = "10% Discount - The discount is automatically applied at " +
                            "checkout for...",
                        price = "20,000 Yds + $36.95",
                        date = "AUG 17, 23",
                        type = OrderItemType.DISCOUNT,
                    ),
                    YardsOrderItemViewData(
                        id = 13,
                        orderNumber = "#13",
                        title = "1 x Dozen Taylormade TP5",
                        price = "20,000 Yds + $36.95",
                        date = "JAN 17, 23",
                        type = OrderItemType.ITEM,
                    ),
                )
            ),
            OrderSections.Loading,
            OrderSections.Empty,
        )
}
