/*
 * Shows a payment confirmation bottom sheet with a tinted check icon, a message built from the
 * amount and recipient, and a Close button. The composable keeps its own visibility state and
 * hands it to TitledBottomSheetScreen, so the Close button hides the sheet by changing that state.
 * The preview renders the sheet with sample values and an empty dismiss callback.
 */
package com.evsara.shared.presentation.ui.brasavio.common.views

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getSharedColors
import com.evsara.shared.presentation.ui.common.styles.getSharedDimensions
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.theme.ThemeColor25
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.screens.TitledBottomSheetScreen

/**
 * The amount and recipient arrive as ready-made strings and go into the message unchanged, so any
 * currency or name formatting must be done by the caller.
 */
@Composable
fun PaymentSuccessScreen(
    amount: String,
    recipient: String,
    onDismiss: () -> Unit,
) {
    // The sheet's visibility lives here, not with the caller, so the close button can hide it
    // locally. The caller learns of the close only through onDismiss, which the sheet reports once
    // it is hidden (by Close or Back).
    val showSheet = remember { mutableStateOf(true) }

    // isVisible gets the MutableState holder itself rather than a Boolean read from it, so the
    // sheet sees later changes made by the Close button without this function passing a new value.
    TitledBottomSheetScreen(
        title = stringResource(R.string.PaymentSuccess_Title),
        isVisible = showSheet,
        onHidden = onDismiss
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.getSharedSpacing().mediumLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))

            // A null contentDescription leaves the icon out of accessibility services, and the
            // message below carries the meaning. The tint replaces the drawable's own colours with
            // ThemeColor25.
            Image(
                painter = painterResource(R.drawable.ic_checked_big),
                contentDescription = null,
                modifier = Modifier.size(MaterialTheme.getSharedDimensions().bigIconSize),
                colorFilter = ColorFilter.tint(ThemeColor25),
            )

            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().small))

            // The amount and recipient are passed to the string resource as format arguments in
            // that order, so the placeholders in PaymentSuccess_Message must match that order and
            // count.
            Text(
                text = stringResource(
                    R.string.PaymentSuccess_Message,
                    amount,
                    recipient
                ),
                modifier = Modifier.padding(horizontal = MaterialTheme.getSharedSpacing().medium),
                color = MaterialTheme.getSharedColors().textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.getSharedTypography().headline,
            )

            // This gap is a fixed 48 dp rather than a theme spacing value, so it does not change
            // when the shared spacing changes.
            Spacer(modifier = Modifier.height(48.dp))

            // Close only sets the state to false. Repeated taps write the same value again.
            TextButton(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = { showSheet.value = false },
                text = stringResource(R.string.PaymentSuccess_CloseBtn),
                colors = MaterialTheme.getButtonColors().secondary2
            )

            Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().extraLarge))
        }
    }
}


@Preview
@Composable
private fun PaymentSuccessScreenPreview() {
    PaymentSuccessScreen(
        amount = "$20",
        recipient = "John Doe",
        onDismiss = {},
    )
}
