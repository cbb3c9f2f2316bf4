/*
 * Renders a card row inviting the user to add a buddy, with an icon, a title and description
 * column, and a text button. The caller supplies one callback and one enabled flag. The whole card
 * and the button both send taps to that callback, and the flag decides whether either responds. A
 * private preview renders the disabled state.
 */
package com.evsara.shared.presentation.ui.profile.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appDimensions
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

/**
 * Holds no state of its own. The caller owns buttonEnabled and must pass a new value to change it.
 * The layout reads the flag in the row's click lambda and again as the button's enabled parameter.
 */
@Composable
fun ShareWithBuddyWidgetLayout(
    buttonEnabled: Boolean,
    onActionClicked: () -> Unit,
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.getAppColors().cardBackground)
            .padding(MaterialTheme.getSharedSpacing().paddingMedium)
            .noRippleClickable {
                // The whole row fires the same callback as the button, and only while
                // buttonEnabled is true, so tapping the card does nothing when the button
                // is shown disabled.
                if (buttonEnabled) onActionClicked.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A null contentDescription makes accessibility services treat the icon as decorative, so
        // it is not announced.
        Image(
            modifier = Modifier
                .size(MaterialTheme.appDimensions.iconSize),
            painter = painterResource(R.drawable.buddy_add),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().spacingSmall))

        // weight(1f) makes the text column take whatever width is left after the icon, both
        // spacers and the button are measured. A long title or description therefore stays inside
        // this column instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ){
            AutoSizeText(
                text = stringResource(R.string.BuddyList_InviteBuddyWidget_Title),
                color = MaterialTheme.getAppColors().textPrimary,
                style = MaterialTheme.getSharedTypography().titleSmall,
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The explicit fontSize of 11.sp takes precedence over the font size in the bodySmall
            // style, because Text's direct parameters override the style. Colour and other style
            // values are still applied.
            Text(
                text = stringResource(R.string.BuddyList_InviteBuddyWidget_Description),
                fontSize = 11.sp,
                color = MaterialTheme.getAppColors().textPrimary,
                style = MaterialTheme.getSharedTypography().bodySmall,
            )
        }

        // Matches the gap after the icon, so the text column has equal spacing on both sides.
        Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().spacingSmall))

        // buttonEnabled gates this button and the row; the callback is the same one the row uses.
        TextButton(
            text = stringResource(R.string.BuddyList_InviteBuddyWidget_Btn),
            onClick = onActionClicked,
            colors = MaterialTheme.getButtonColors().contentColor,
            enabled = buttonEnabled,
            contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().paddingMedium),
        )
    }
}

@Preview
@Composable
private fun ShareWithBuddyWidgetLayoutPreview(){
    // Passing false shows the button in its disabled look, and the empty lambda means taps do
    // nothing in the preview.
    ShareWithBuddyWidgetLayout(buttonEnabled = false, onActionClicked = {})
}
