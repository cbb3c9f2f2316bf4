/*
 * Shows a bottom sheet that confirms a store redemption, with a check icon, a caller-supplied
 * title and description, a primary action button and a Close button. RedeemSuccessScreen keeps a
 * remembered visibility flag that starts true and hands it to TitledBottomSheetScreen, along with
 * onDismiss as its onHidden callback. The primary button calls onButtonClick directly and leaves
 * the flag alone, so whether the sheet stays open after that action is up to the caller. The sheet
 * header comes from a string resource and is separate from the title parameter shown in the body.
 */
package com.evsara.shared.presentation.ui.yards.store.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.TitledBottomSheetScreen

/**
 * Renders the screen with sample discount text and empty callbacks, so neither button does
 * anything here.
 */
@Composable
private fun RedeemSuccessPreview() {
    RedeemSuccessScreen(
        title = "You have successfully redeemed a 10% tee time discount",
        description = "The discount is automatically applied at checkout of a tee time...",
        buttonTitle = "Make a Reservation",
        onButtonClick = {},
        onDismiss = {},
    )
}

/**
 * All body text and both callbacks come from the caller; onDismiss is never invoked in this
 * function and is only passed on to the sheet as onHidden.
 */
@Composable
fun RedeemSuccessScreen(
    title: String,
    description: String,
    buttonTitle: String,
    onButtonClick: () -> Unit,

    onDismiss: () -> Unit,
) {
    // Visibility of the sheet; the Close button hides it.
    val showSuccess = remember { mutableStateOf(true) }
    // The sheet gets the shared visibility state; once Close (or Back) hides it, it reports
    // onDismiss.
    TitledBottomSheetScreen(
        title = stringResource(R.string.YardsStore_RedeemSuccess_Title),
        onHidden = onDismiss,
        isVisible = showSuccess,
    ) {
        // Horizontal padding uses the shared screenHorizontal spacing, and each text adds medium
        // padding inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.getSharedSpacing().screenHorizontal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))

            // The icon is decorative, so contentDescription is null and screen readers skip it;
            // the tint redraws it in the theme's primary text colour.
            Image(
                painter = painterResource(R.drawable.ic_checked_big),
                contentDescription = null,
                modifier = Modifier.Companion.size(MaterialTheme.getShapes().iconSize),
                colorFilter = ColorFilter.Companion.tint(MaterialTheme.getAppColors().textPrimary),
            )

            Spacer(Modifier.height(MaterialTheme.getSharedSpacing().small))

            Text(
                text = title,
                modifier = Modifier.Companion.padding(horizontal = MaterialTheme.getSharedSpacing().medium),
                color = MaterialTheme.getAppColors().textPrimary,
                textAlign = TextAlign.Companion.Center,
                style = MaterialTheme.getSharedTypography().headline,
            )

            // This gap is a fixed 4.dp rather than a shared spacing value, so changes to the
            // spacing set do not affect it.
            Spacer(Modifier.height(4.dp))

            Text(
                text = description,
                modifier = Modifier.Companion.padding(horizontal = MaterialTheme.getSharedSpacing().medium),
                color = MaterialTheme.getAppColors().textSecondary,
                textAlign = TextAlign.Companion.Center,
                style = MaterialTheme.getSharedTypography().body,
            )

            Spacer(Modifier.height(MaterialTheme.getSharedSpacing().large))

            // The button spans the full width and uses primary colours; its click goes to the
            // caller unchanged and does not hide the sheet.
            TextButton(
                modifier = Modifier.Companion.fillMaxWidth(),
                onClick = onButtonClick,
                text = buttonTitle,
                colors = MaterialTheme.getButtonColors().primary,
            )

            Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))

            // This lambda is the only place in this code that sets the flag to false, and nothing
            // sets it back to true, so the sheet stays hidden while this composition lives.
            SecondaryButton(
                onClick = { showSuccess.value = false },
                text = stringResource(R.string.General_Close),
            )

            // The bottom gap reuses the screenHorizontal value as vertical space below the Close
            // button.
            Spacer(Modifier.height(MaterialTheme.getSharedSpacing().screenHorizontal))
        }
    }
}
