/*
 * Shows a bottom sheet confirming an accepted invitation: a titled sheet holds a centered column
 * with a status icon, an optional description, an animated yards reward widget and a full-width
 * call-to-action button. Every piece of content comes from AcceptedInvitationViewData. The
 * composable keeps only a local visibility flag and hands button taps, yards taps and dismissal
 * back to the caller through its three callbacks. A preview at the end renders the sheet with
 * sample data.
 */
package com.evsara.shared.presentation.ui.main.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import app.booking.ButtonType
import app.viewdata.AcceptedInvitationViewData

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSizes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetAnimated
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetViewData
import com.evsara.shared.presentation.ui.common.views.screens.TitledBottomSheetScreen

@Composable
fun AcceptedInvitationBottomSheet(
    data: AcceptedInvitationViewData,
    onButtonClick: (ButtonType) -> Unit,
    onYardsClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Remembered once per composition and starting at true, so the sheet opens visible. The
    // MutableState object itself is passed on, not its value, so TitledBottomSheetScreen can read
    // and observe the same flag.
    val isExpanded = remember { mutableStateOf(true) }
    TitledBottomSheetScreen(
        title = data.title,
        isVisible = isExpanded,
        onDismiss = onDismiss
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.getSharedSpacing().large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Gap between the sheet title and the icon. The icon is a checkmark when
            // data.isCheckmark is true and an exclamation mark otherwise.
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))

            // Main Image
            Image(
                painter = painterResource(
                    if (data.isCheckmark) R.drawable.ic_checked_big else R.drawable.ic_exclamation
                ),
                contentDescription = null,
                modifier = Modifier.size(MaterialTheme.getSharedSizes().iconSize)
            )

            // Optional Description
            data.description?.let {
                // The spacer sits inside the let block, so a null description removes both the
                // text and its gap instead of leaving empty space above the reward widget.
                Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))
                Text(
                    text = it,
                    modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().medium),
                    color = MaterialTheme.getAppColors().text,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.getSharedTypography().body
                )
            }

            // Reward Widget
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().large))
            // The yards view data is passed through unchanged. Taps on the widget go straight to
            // onYardsClick and are handled apart from the main button.
            YardsRewardWidgetAnimated(
                data = data.yards,
                onYardsClick = onYardsClick
            )
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))

            // CTA
            val ctaText = remember(data.buttonType) {
                // Keyed on buttonType, so this mapping runs again only when the type changes. Only
                // the resource id is cached; stringResource below resolves the text on each
                // composition. For example, ButtonType.Bookings maps to the view-bookings label,
                // while any type not listed falls through to General_Done.
                when (data.buttonType) {
                    ButtonType.Bookings -> R.string.SharedInvitation_ViewBookingsCta
                    ButtonType.VelleVex -> R.string.SharedInvitation_VelleVexCta
                    ButtonType.YardsStore -> R.string.SharedInvitation_YardsStoreCta
                    ButtonType.ViewBuddies -> R.string.SharedInvitation_ViewBuddiesCta
                    else -> R.string.General_Done
                }
            }
            // The click hands back data.buttonType rather than the label, so the caller chooses
            // what to do by type. This holds even when the label shown is the generic Done text.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onButtonClick(data.buttonType) },
                text = stringResource(ctaText),
                colors = MaterialTheme.getButtonColors().contained,
                shape = MaterialTheme.getSharedShapes().button
            )
        }
    }
}

// region - Previews
@Preview
@Composable
private fun AcceptedInvitationPreview() {
    // With isCheckmark false the preview shows the exclamation icon, and ButtonType.Bookings gives
    // the view-bookings label.
    AcceptedInvitationBottomSheet(
        data = AcceptedInvitationViewData(
            title = "Thanks For Signing Up",
            description = "You’ve been added to John’s Doe reservation",
            buttonType = ButtonType.Bookings,
            isCheckmark = false,
            yards = YardsRewardWidgetViewData(
                amount = "3,000",
                description = "And John Doe earned 1,500 Yards too for inviting you"
            )
        ),
        onButtonClick = {},
        onYardsClick = {},
        onDismiss = {}
    )
}
// endregion - Previews
