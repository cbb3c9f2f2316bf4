/*
 * Draws a full-width rounded card row with a tinted icon, a title that includes the yards amount,
 * and an optional trailing text button. The showButton flag controls both the button and whether
 * tapping the row does anything. When it is true, the button and the row both call
 * onActionClicked.
 */
package com.evsara.shared.presentation.ui.profile.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.corners
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton

/**
 * Renders the button-hidden variant with a sample amount, so tapping the row does nothing.
 */
@Composable
private fun InviteBuddyProfilePreview() {
    InviteBuddyWidgetLayout(
        yardsAmount = "1,500",
        showButton = false,
        onActionClicked = {},
    )
}

/**
 * yardsAmount is passed as a format argument to the title string and arrives as ready text such as
 * "1,500"; no number formatting happens here.
 */
@Composable
fun InviteBuddyWidgetLayout(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.user_add,
    @StringRes title: Int = R.string.InviteBuddyWidget_Title,
    @StringRes buttonText: Int = R.string.InviteBuddyWidget_Btn,
    yardsAmount: String,
    showButton: Boolean = true,
    onActionClicked: () -> Unit,
) {
    // The background is applied before the padding, so the rounded card colour also covers the
    // padded edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.getAppColors().cardBackground,
                shape = RoundedCornerShape(MaterialTheme.corners.CellMediumCornerRadius),
            )
            .padding(MaterialTheme.getSharedSpacing().medium)
            .noRippleClickable {
                // With showButton false, a tap on the row is ignored rather than forwarded.
                if (showButton) onActionClicked()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription leaves the icon without an accessibility label, and the tint
        // replaces the drawable's own colours.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().iconTint),
        )

        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().medium))

        // weight(1f) gives the title all the width left after the icon, spacers and button, so
        // long text wraps instead of pushing the button off the row.
        Text(
            text = stringResource(id = title, yardsAmount),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.getAppColors().primaryText,
            style = MaterialTheme.getSharedTypography().body,
        )

        // This spacer stays even when the button is hidden, which leaves a trailing gap at the
        // row's end.
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().medium))

        if (showButton) {
            TextButton(
                onClick = onActionClicked,
                text = stringResource(id = buttonText),
                colors = MaterialTheme.getButtonColors().buttonColors,
                shape = MaterialTheme.getAppShapes().large,
                contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().medium),
            )
        }
    }
}
