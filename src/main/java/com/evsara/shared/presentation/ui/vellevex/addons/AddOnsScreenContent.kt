/*
 * Lays out the add-ons step as a toolbar screen with a scrolling body and a bottom bar. The body
 * lists the products and then the entries already added, and the bottom bar carries the cost and
 * the continue button. Both regions render only for AddOnProductsState.Data, so any other state
 * leaves an empty toolbar screen. Quantity changes flow from each item layout back through
 * onUpdate, together with the product they belong to.
 */
package com.evsara.shared.presentation.ui.vellevex.addons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.addon.AddOnProductViewData
import app.addon.AddOnProductsState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.TitleValueEntryLayout
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.vellevex.addons.views.AddOnProductItemLayout

/**
 * The add-on products of the held tee time, each with a quantity picker, followed by the products
 * already added; the cost and the continue button stay pinned at the bottom. Quantity changes are
 * ignored while [disableUpdate] is set.
 */
@Composable
fun ScreenContent(
    state: AddOnProductsState,
    disableUpdate: Boolean,
    onUpdate: (product: AddOnProductViewData, quantity: Int) -> Unit,
    onContinue: () -> Unit,
) {
    ScrollableToolbarScreen(
        title = stringResource(R.string.MidaZoAddOns_Title),
        bottomContent = {
            if (state is AddOnProductsState.Data) {
                // Reached only for Data, so no cost or continue button appears before the products
                // load.
                Column(Modifier.fillMaxWidth().padding(MaterialTheme.sharedSpacing.medium)) {
                    // The cost arrives as a ready-made string in state and is shown unchanged.
                    TitleValueEntryLayout(title = stringResource(R.string.MidaZoAddOns_CostLabel), value = state.cost)
                    // Keeps medium spacing between the cost line and the continue button.
                    Spacer(Modifier.height(MaterialTheme.sharedSpacing.medium))
                    // onContinue is wired directly, with no enabled flag, so the button is always
                    // active once shown.
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onContinue,
                        text = stringResource(R.string.MidaZoAddOns_ContinueBtn),
                    )
                }
            }
        }
    ) { padding ->
        if (state is AddOnProductsState.Data) {
            // The padding handed in by ScrollableToolbarScreen is applied as content padding, so
            // it sits inside the scrollable area instead of shrinking it.
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = padding) {
                // Each row captures its own product, so a quantity change reports the product of
                // the row it came from. Changes are dropped while disableUpdate is set.
                items(state.products) { product ->
                    AddOnProductItemLayout(data = product) { quantity ->
                        if (!disableUpdate) onUpdate(product, quantity)
                    }
                }
                // The header item and the added list appear together, and only when something has
                // been added; an empty list shows neither.
                if (state.addedProducts.isNotEmpty()) {
                    // A single fixed item, placed before the added entries.
                    item(content = AddOnsComposableSingletons.addOnsContent)
                    // Added entries are read-only title and value rows with no quantity picker.
                    items(state.addedProducts) { added ->
                        TitleValueEntryLayout(
                            modifier = Modifier.padding(horizontal = MaterialTheme.sharedSpacing.medium),
                            title = added.title,
                            value = added.value
                        )
                    }
                }
            }
        }
    }
}
