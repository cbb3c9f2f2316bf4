/*
 * Draws the checkout terms row: clickable policy text, followed by an approval switch only when
 * the policy requires approval. Tapping the text reports onTermsClick. Toggling the switch reports
 * onCheckedChange, and the switch shows data.isApproved, so the caller must send back updated data
 * for the toggle to appear.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import app.booking.ui2.MidaZoCheckoutPolicyViewData
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.utils.lightenColor
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedText
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

@Composable
fun CheckoutPolicyLayout(
    modifier: Modifier = Modifier,
    data: MidaZoCheckoutPolicyViewData,
    onCheckedChange: (Boolean) -> Unit,
    onTermsClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // requiresApproval alone picks both style and colour, so a policy needing approval is
        // drawn in the selected look whether or not it is approved yet.
        val textStyle =
            if (data.requiresApproval) MaterialTheme.sharedTypography.selectedStyle else MaterialTheme.sharedTypography.unselectedStyle
        val textColor =
            if (data.requiresApproval) MaterialTheme.appColors.selectedText else MaterialTheme.appColors.primaryText
        // With weight 5 against the switch's 1, the text gets five sixths of the width left after
        // the spacer. When the switch is hidden, the text is the only weighted child and fills the
        // whole row.
        AnnotatedText(
            modifier = Modifier
                .weight(5f)
                .noRippleClickable {
                    // The whole text area, not only the annotated span, triggers this, and
                    // noRippleClickable gives no press ripple.
                    onTermsClick.invoke()
                },
            data = data.title,
            style = textStyle,
            color = textColor,
            linkColor = MaterialTheme.appColors.primaryText
        )
        // Spacer and switch share this condition, so no stray gap is left after the text when
        // approval is not required.
        if (data.requiresApproval) {
            Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.medium))
            // The switch is stateless here: it never flips itself. It only passes the new value
            // up, and stays as data.isApproved says until recomposed with new data.
            Switch(
                checked = data.isApproved,
                onCheckedChange =
                    onCheckedChange,
                modifier = Modifier.weight(1f),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.appColors.primaryText,
                    checkedTrackColor =
                        lightenColor(MaterialTheme.appColors.primaryText, 0.6f),
                    uncheckedThumbColor = MaterialTheme.appColors.border,
                    uncheckedTrackColor = MaterialTheme.appColors.cardBackground,
                    uncheckedBorderColor = Color.Transparent,
                ),
            )
        }
    }
}

/**
 * Shows the row with approval not required, so only the text appears, in the unselected style.
 */
@Composable
@Preview
private fun CheckoutPolicyLayoutNotRequiredPreview() {
    CheckoutPolicyLayout(
        data = MidaZoCheckoutPolicyViewData(
            title = AnnotatedTextViewData(
                text = "Terms & Policies",
            ),
            requiresApproval = false,
            isApproved = false,
        ),
        onCheckedChange = {},
        onTermsClick = {}
    )
}

/**
 * Shows approval required and already given, so the switch is drawn in its checked colours next to
 * text in the selected style.
 */
@Composable
@Preview
private fun CheckoutPolicyLayoutRequiredPreview() {
    CheckoutPolicyLayout(
        data = MidaZoCheckoutPolicyViewData(
            title = AnnotatedTextViewData(
                text = "Terms & Policies",
            ),
            requiresApproval = true,
            isApproved = true,
        ),
        onCheckedChange = {},
        onTermsClick = {}
    )
}
