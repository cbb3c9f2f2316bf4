package com.evsara.shared.presentation.ui.yards.orders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import yards.OrderSections
import yards.YardsOrderItemViewData
import yards.YardsOrderItemViewData.ItemType

/**
 * Preview states for the orders screen: populated sections, loading and empty.
 */
class OrdersProvider : PreviewParameterProvider<OrderSections> {
    /**
     * Pending rows cover all three ItemType values so each row variant is previewed; two rows
     * share orderId 135, so anything keyed on orderId in a preview would see a duplicate.
     */
    override val values: Sequence<OrderSections>
        get() = sequenceOf(
            OrderSections.OrderSectionsData(
                pendingOrders = listOf(
                    YardsOrderItemViewData(
                        orderId = 134,
                        title = "#134",
                        description = "1 x Dozen Taylormade TP5",
                        price = "20,000 Yds + $36.95",
                        timestamp = "NOV 17, 23",
                        type = ItemType.ITEM,
                    ),
                    YardsOrderItemViewData(
                        orderId = 135,
                        title = "#134",
                        description = "10% Discount - The discount is automatically applied at " +
                            "checkout for...",
                        price = "20,000 Yds",
                        timestamp = "NOV 17, 23",
                        type = ItemType.DISCOUNT,
                    ),
                    YardsOrderItemViewData(
                        orderId = 135,
                        title = "#134",
                        description = "10% Discount - The discount is automatically applied at " +
                            "checkout for...",
                        price = "20,000 Yds",
                        timestamp = "NOV 17, 23",
                        type = ItemType.OTHER,
                    ),
                ),
                completedOrders = listOf(
                    YardsOrderItemViewData(
                        orderId = 124,
                        title = "#124",
                        description = "10% Discount - The discount is automatically applied at " +
                            "checkout for...",
                        price = "20,000 Yds + $36.95",
                        timestamp = "AUG 17, 23",
                        type = ItemType.DISCOUNT,
                    ),
                    YardsOrderItemViewData(
                        orderId = 13,
                        title = "#13",
                        description = "1 x Dozen Taylormade TP5",
                        price = "20,000 Yds + $36.95",
                        timestamp = "JAN 17, 23",
                        type = ItemType.ITEM,
                    ),
                )
            ),
            OrderSections.Loading,
            OrderSections.Empty,
        )
}
