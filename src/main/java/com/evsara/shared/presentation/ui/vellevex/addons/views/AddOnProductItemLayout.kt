/*
 * Renders one add-on product row: the title and price are stacked on the left, and a quantity
 * picker sits on the right. A private preview shows an unselected item with quantity zero. This
 * function holds no state of its own. Quantity changes from the picker go straight to
 * onQuantityChange, and data.quantity reaches the picker only as its initial quantity.
 */
package com.evsara.shared.presentation.ui.vellevex.addons.views

import app.addon.AddOnProductViewData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.pickers.QuantityPickerLayout
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Preview
@Composable
private fun previewItemLayout() {
    AddOnProductItemLayout(
        data = AddOnProductViewData(
            id = 0,
            title = "Large bucket of golf balls",
            price = "$30",
            quantity = 0,
            isMinusEnabled = false,
            isPlusEnabled = true,
            selected = false
        ),
        onQuantityChange = {}
    )
}

/**
 * data supplies the texts and the picker's enabled flags, and onQuantityChange receives each new
 * quantity the picker reports.
 */
@Composable
fun AddOnProductItemLayout(
    data: AddOnProductViewData,
    onQuantityChange: (newQuantity: Int) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(MaterialTheme.getSharedSpacing().contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f gives the text column all the width left over after the picker is
        // measured, so long titles stay in the column instead of pushing the picker aside.
        Column(
            modifier = Modifier.weight(
                weight = 1f
            )
        ) {
            // The title is limited to two lines and uses the primary text colour and the item
            // title style.
            AutoSizeText(
                text = data.title,
                color = MaterialTheme.getAppColors().primaryText,
                maxLines = 2,
                style = MaterialTheme.appTypography.itemTitle
            )
            Spacer(
                modifier = Modifier.height(4.dp)
            )
            AutoSizeText(
                text = data.price,
                color = MaterialTheme.getAppColors().secondaryText,
                style = MaterialTheme.appTypography.itemSubtitle,
            )
        }
        // The enabled flags are passed through from data as given and are not derived from the
        // quantity. For example, the preview item has quantity 0 with minus disabled and plus
        // enabled.
        QuantityPickerLayout(
            quantityColors = MaterialTheme.getButtonColors().quantityPicker,
            initialQuantity = data.quantity,
            isMinusButtonEnabled = data.isMinusEnabled,
            isPlusButtonEnabled = data.isPlusEnabled,
            onQuantityChanged = onQuantityChange
        )
    }
}
