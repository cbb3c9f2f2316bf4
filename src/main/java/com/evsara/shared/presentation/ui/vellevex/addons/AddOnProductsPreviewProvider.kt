/*
 * Provides one add-on products state for Compose previews, holding six sample products, one
 * added-product total line and a cost string. Most products start at quantity zero and unselected.
 * The hat (quantity 2) and the medium bucket (quantity 1) are selected, so the preview shows both
 * kinds of row. Prices, totals and cost are preformatted strings, and the displayed cost is not
 * summed from the products.
 */
package com.evsara.shared.presentation.ui.vellevex.addons

import app.addon.AddOnProductTotalViewData
import app.addon.AddOnProductViewData
import app.addon.AddOnProductsState
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class AddOnProductsPreviewProvider : PreviewParameterProvider<AddOnProductsState> {

    override val values: Sequence<AddOnProductsState>
        get() {
            // Every product here uses id 0. Minus is disabled and plus is enabled, matching a
            // starting quantity of zero.
            val product1 =
                AddOnProductViewData(
                    id = 0,
                    title = "Large bucket of golf balls",
                    price = "$30",
                    quantity = 0,
                    isMinusEnabled = false,
                    isPlusEnabled = true,
                    selected = false
                )
            val product2 =
                AddOnProductViewData(
                    id = 0,
                    title = "Small rage balls",
                    price = "$45",
                    quantity = 0,
                    isMinusEnabled = false,
                    isPlusEnabled = true,
                    selected = false
                )
            // This is a selected item with quantity 2, but its minus flag is still false because
            // the flags are set directly and not derived from the quantity.
            val product3 =
                AddOnProductViewData(
                    id = 0,
                    title = "Cedar Hollow player hat",
                    price = "$12",
                    quantity = 2,
                    isMinusEnabled = false,
                    isPlusEnabled = true,
                    selected = true
                )
            val product4 =
                AddOnProductViewData(
                    id = 0,
                    title = "Cedar Hollow T-Shirt",
                    price = "$30",
                    quantity = 0,
                    isMinusEnabled = false,
                    isPlusEnabled = true,
                    selected = false
                )
            val product5 =
                AddOnProductViewData(
                    id = 0,
                    title = "Medium bucket of golf balls",
                    price = "$20",
                    quantity = 1,
                    isMinusEnabled = false,
                    isPlusEnabled = true,
                    selected = true
                )
            val product6 =
                AddOnProductViewData(
                    id = 0,
                    title = "Mini golf cart rental 1h",
                    price = "$100",
                    quantity = 0,
                    isMinusEnabled = false,
                    isPlusEnabled = true,
                    selected = false
                )
            // Title and value are display strings: the title reads 2 at $5, and the value "$10" is
            // written out directly rather than computed.
            val addedProductTotal1 =
                AddOnProductTotalViewData(
                    title = "2 Pull cart x $5",
                    value = "$10"
                )
            // Yields a single Data state, so the preview renders once. facilityName is null, so
            // the preview covers the case with no facility name.
            return sequenceOf(
                AddOnProductsState.Data(
                    products = listOf(
                        product1,
                        product2,
                        product3,
                        product4,
                        product5,
                        product6
                    ),
                    addedProducts =
                    listOf(
                        addedProductTotal1
                    ),
                    cost = "$135",
                    facilityName = null
                )
            )
        }
}
