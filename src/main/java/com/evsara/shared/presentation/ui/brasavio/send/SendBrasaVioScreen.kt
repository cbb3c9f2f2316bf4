/*
 * Renders the screen for sending to a payee. SendBrasaVioScreen picks what to show from the
 * TransferState, and for payee details passes that state to DataLayout, which draws the payee
 * header, optional extra content, balance, amount and message fields and a disclaimer. Field edits
 * go out through onAmountChange and onMessageChange, and the fields show only the values held in
 * the state. When either field gains focus, a local flag is set, and an effect keyed on that flag
 * scrolls the shared scroll state to the bottom after a delay and then clears it.
 */
package com.evsara.shared.presentation.ui.brasavio.send

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.images.NetworkImage
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField
import com.evsara.shared.presentation.ui.brasavio.common.views.AmountTextField
import com.evsara.shared.presentation.ui.brasavio.common.views.BrasaVioBalanceLayout
import com.evsara.shared.presentation.ui.brasavio.common.views.SendBrasaVioLoadingLayout
import app.transfer.payee.TransferState
import app.transfer.payee.TransferState.PayeeDetails
import app.transfer.payee.TransferState.TransferIdle
import kotlinx.coroutines.delay

/**
 * Stateless body for a PayeeDetails state. Its onConfirmClick runs whenever the amount or message
 * field gains focus, not when anything is clicked. SendBrasaVioScreen binds it to its scroll flag,
 * not to the send button.
 */
@Composable
private fun DataLayout(
    payee: PayeeDetails,
    onReloadBrasaVioClick: () -> Unit,
    onAmountChange: (String) -> Unit,
    onMessageChange: (String) -> Unit,
    onConfirmClick: () -> Unit,
    content: (@Composable () -> Unit)? = null
) {
    Column(modifier = Modifier.imePadding()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the name column all the width left after the spacer and the
            // fixed-size avatar, so a long name wraps to its two lines instead of pushing the
            // avatar off the row.
            Column(modifier = Modifier.weight(1f)) {
                AutoSizeText(
                    text = payee.name,
                    color = MaterialTheme.appColors.primary,
                    maxLines = 2,
                    style = MaterialTheme.sharedTypography.body
                )

                // With a null username, both the spacer and the caption are skipped, so the name
                // sits alone in the column.
                payee.username?.let { username ->
                    Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
                    AutoSizeText(
                        text = username,
                        color = MaterialTheme.appColors.secondary,
                        style = MaterialTheme.sharedTypography.caption
                    )
                }
            }

            Spacer(modifier = Modifier.width(MaterialTheme.sharedSpacing.large))

            NetworkImage(
                modifier = Modifier.size(MaterialTheme.appShapes.avatar),
                url = payee.profilePictureUrl,
                shape = CircleShape,
                placeholder = R.drawable.ic_profile
            )
        }

        // Extra content appears only when the state asks for it and the caller passed some; if
        // either is missing, no gap is added for it either.
        if (payee.showContent && content != null) {
            Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))
            content()
        }

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))

        BrasaVioBalanceLayout(payee.balance, onReloadBrasaVioClick)

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))

        val amountFocusRequester = remember { FocusRequester() }
        AmountTextField(
            value = payee.amountInput.value,
            hint = stringResource(R.string.SendBrasaVio_EnterAmountHint),
            onValueChange = onAmountChange,
            errorMessage = payee.amountInput.error,
            modifier = Modifier.focusRequester(amountFocusRequester).onFocusChanged {
                // onFocusChanged also reports when focus is lost and when the field is first
                // attached unfocused. This check lets only gaining focus trigger the callback.
                if (it.hasFocus || it.isFocused) {
                    onConfirmClick()
                }
            }
        )

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))

        val messageFocusRequester = remember { FocusRequester() }
        UnderlinedTextField(
            value = payee.message,
            onValueChange = onMessageChange,
            modifier = Modifier.focusRequester(messageFocusRequester).onFocusChanged {
                if (it.hasFocus || it.isFocused) {
                    onConfirmClick()
                }
            },
            label = stringResource(R.string.SendBrasaVio_MessageHint),
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )

        Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.large))

        Text(
            text = stringResource(R.string.SendBrasaVio_MessageDisclaimer),
            color = MaterialTheme.appColors.secondary,
            style = MaterialTheme.sharedTypography.footnote
        )
    }
}

/**
 * Renders the screen once for each state from SendPreviewProvider, with no-op callbacks and no
 * loading spinner.
 */
@Preview
@Composable
private fun SendBrasaVioLayoutPreview(
    @PreviewParameter(SendPreviewProvider::class)
    viewState: TransferState
) {
    SendBrasaVioScreen(
        viewState = viewState,
        onReloadBrasaVioClick = {},
        onAmountChange = {},
        onMessageChange = {},
        shouldShowLoading = false,
        onConfirmClick = {}
    )
}

/**
 * Public entry point. The send button in the bottom bar calls the caller's onConfirmClick, is
 * enabled by sendEnabled, shows a spinner while shouldShowLoading is true and is drawn only for
 * PayeeDetails.
 */
@Composable
fun SendBrasaVioScreen(
    viewState: TransferState,
    onReloadBrasaVioClick: () -> Unit,
    onAmountChange: (String) -> Unit,
    onMessageChange: (String) -> Unit,
    shouldShowLoading: Boolean,
    onConfirmClick: () -> Unit,
    content: (@Composable () -> Unit)? = null
) {
    // Hoisted here so the toolbar screen scrolls with the same state that the focus effect below
    // drives.
    val scrollState = rememberScrollState()

    DefaultScrollableToolbarScreen(
        title = stringResource(R.string.SendBrasaVio_Title),
        scrollState = scrollState,
        bottomContent = {
            if (viewState is PayeeDetails) {
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onConfirmClick,
                    text = stringResource(R.string.SendBrasaVio_Btn, viewState.sendBtnAmount),
                    colors = MaterialTheme.appButtonColors.primary,
                    enabled = viewState.sendEnabled,
                    isLoading = shouldShowLoading
                )
            }
        },
        showNavigation = true
    ) {
        // PayeeDetails shows the form and TransferIdle shows the loading layout. Every other state
        // leaves the body empty, while the toolbar and navigation still show.
        when (viewState) {
            is PayeeDetails -> {
                // This flag is remembered inside the PayeeDetails branch, so it starts again as
                // false if the state leaves that branch and comes back.
                var shown by remember { mutableStateOf(false) }

                // Scrolls to the bottom shortly after one of the fields gains focus.
                LaunchedEffect(shown) {
                    // Setting the flag to true restarts this effect. Resetting it to false at the
                    // end restarts it once more with nothing to do, which leaves it ready for the
                    // next focus. If a second field gains focus within the 300 ms, the flag is
                    // already true, so it doesn't restart the wait.
                    if (shown) {
                        delay(300L)
                        // Int.MAX_VALUE works as "the end". The scroll stops at the current
                        // maximum offset, so for example with a maximum of 840 px it lands on 840,
                        // whatever the content height is after the delay.
                        scrollState.animateScrollTo(Int.MAX_VALUE)
                        shown = false
                    }
                }

                DataLayout(
                    payee = viewState,
                    onReloadBrasaVioClick = onReloadBrasaVioClick,
                    onAmountChange = onAmountChange,
                    onMessageChange = onMessageChange,
                    onConfirmClick = { shown = true },
                    content = content
                )
            }

            is TransferIdle -> SendBrasaVioLoadingLayout()

            else -> Unit
        }
    }
}
