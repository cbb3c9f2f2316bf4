/*
 * Shows a promo code the customer has applied as one row. On the left is a column with the code's
 * title, its description and a caller-supplied applied label. On the right is a fixed-width remove
 * button. The composable holds no state: the button's loading spinner comes from
 * data.isRemoveButtonLoading, and a click only reports the code's id through onRemoveClick, so the
 * caller must update the data to change what is shown.
 */
package com.evsara.shared.presentation.ui.common.views.custom.promocodes.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor9
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import promo.viewdata.AppliedPromoCodeViewData

/**
 * Code displayed when customer has entered the correct promo code
 */
@Composable
internal fun AppliedCodeLayout(
    data: AppliedPromoCodeViewData,
    appliedText: String,
    onRemoveClick: (Int) -> Unit,
) {
    val description = data.description
    // The title is used as the tagline and is drawn first, above the description.
    val tagline = data.title

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Weight 1f gives the text column all the width left after the 4 dp spacer and the
        // fixed-width button, so long texts cannot squeeze the button.
        Column(modifier = Modifier.weight(1f)) {
            AutoSizeText(
                text = tagline,
                color = MaterialTheme.getAppColors().themeColor24,
                textStyle = MaterialTheme.getSharedTypography().subtitle
            )
            Spacer(modifier = Modifier.height(4.dp))
            AutoSizeText(
                text = description,
                color = MaterialTheme.getAppColors().themeColor24,
                textStyle = MaterialTheme.getSharedTypography().body
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The applied label comes from the caller, not from data, and uses a fixed theme color
            // instead of the app color set used above.
            AutoSizeText(
                text = appliedText,
                color = ThemeColor9,
                textStyle = MaterialTheme.getSharedTypography().caption,
                letterSpacing = 11.sp,
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        // Passing data.id lets one handler serve several applied codes and tell which one to
        // remove.
        TextButton(
            modifier = Modifier.width(REMOVE_BTN_WIDTH_DP.dp),
            text = stringResource(R.string.MidaZoCheckout_RemoveCodeBtn),
            onClick = { onRemoveClick(data.id) },
            loading = data.isRemoveButtonLoading,
            colors = MaterialTheme.getButtonColors().primary2,
            dimens = ButtonDimens.small
        )
    }
}

/**
 * The preview omits isRemoveButtonLoading, so it relies on that field having a default in
 * AppliedPromoCodeViewData.
 */
@Preview(showBackground = true)
@Composable
private fun CheckoutAppliedCodeLayoutPreview() {
    AppliedCodeLayout(
        data = AppliedPromoCodeViewData(
            id = 0,
            title = "REWARD100",
            description = "10% discount on this booking"
        ),
        onRemoveClick = {},
        appliedText = "Reward Applied"
    )
}

/**
 * Plain number turned into dp where the button is sized.
 */
private const val REMOVE_BTN_WIDTH_DP = 88
