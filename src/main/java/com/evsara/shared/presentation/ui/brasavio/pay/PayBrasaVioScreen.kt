/*
 * Renders the pay screen for sending a BrasaVio payment from a SendMoneyState: a loading layout
 * for the Empty state, and for SendMoneyData a form with the receiver, balance, amount, optional
 * tip and message, plus a confirm button in the bottom bar. Field edits go out through the
 * callbacks as raw strings, and new values come back only through a fresh viewState. One scroll
 * state is shared between the toolbar screen and DataLayout's focus handlers. When the tip or
 * message field gains focus, the screen sets a flag that scrolls the content to the bottom.
 */
package com.evsara.shared.presentation.ui.brasavio.pay

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appButtonColors
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appDimensions
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.screens.DefaultScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.brasavio.common.views.AmountTextField
import com.evsara.shared.presentation.ui.brasavio.common.views.BrasaVioBalanceLayout
import com.evsara.shared.presentation.ui.brasavio.common.views.SendBrasaVioLoadingLayout
import kotlinx.coroutines.delay
import sendmoney.SendMoneyState

@Composable
fun PayBrasaVioScreen(
    viewState: SendMoneyState,
    onReloadBrasaVioClick: () -> Unit,
    onAmountChange: (String) -> Unit,
    onTipAmountChange: (String) -> Unit,
    onMessageChange: (String) -> Unit,
    isTipFocused: Boolean,
    onConfirmClick: () -> Unit
) {
    // This is the same state handed to the toolbar screen and used by the effect below, so the
    // effect scrolls the content that screen draws.
    val scrollState = rememberScrollState()
    // Can be null, so the safe call skips hiding when no keyboard controller is available.
    val keyboardController = LocalSoftwareKeyboardController.current

    DefaultScrollableToolbarScreen(
        title = stringResource(id = R.string.SendBrasaVio_Title),
        scrollState = scrollState,
        bottomContent = {
            if (viewState is SendMoneyState.SendMoneyData) {
                // The button is shown only for SendMoneyData. Its label formats totalAmount into
                // the string resource, its enabled state comes from isConfirmEnabled, and its
                // loading indicator follows the isTipFocused parameter.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        keyboardController?.hide()
                        onConfirmClick()
                    },
                    text = stringResource(id = R.string.SendBrasaVio_Btn, viewState.totalAmount),
                    colors = MaterialTheme.appButtonColors.primary,
                    enabled = viewState.isConfirmEnabled,
                    isLoading = isTipFocused
                )
            }
        }
    ) {
        // Empty shows the loading layout. Any other state leaves the body blank, although the
        // toolbar is still drawn.
        when (viewState) {
            is SendMoneyState.SendMoneyData -> {
                // Remembered inside this branch, so the flag is dropped and starts as false again
                // whenever viewState leaves SendMoneyData and comes back.
                var scrollToBottom by remember { mutableStateOf(false) }

                // Scrolls to the bottom shortly after a field has asked for it
                LaunchedEffect(scrollToBottom) {
                    if (scrollToBottom) {
                        // The scroll waits 300 ms after the request. By then, layout changes such
                        // as the imePadding on the form column may have changed how far the
                        // content can scroll.
                        delay(300)
                        // Int.MAX_VALUE is a target past any real offset, and the scroll stops at
                        // the state's maximum, which is the bottom of the content.
                        scrollState.animateScrollTo(Int.MAX_VALUE)
                        // Resetting the flag is what lets a later focus run the effect again. For
                        // example, focusing the tip field sets true and the effect scrolls, then
                        // this sets false. Focusing the message field sets true again, which
                        // changes the key and relaunches the effect. If the flag stayed true, the
                        // second assignment would change nothing and no scroll would happen.
                        scrollToBottom = false
                    }
                }

                // The layout's onConfirmClick is wired to the scroll flag here, not to the
                // screen's onConfirmClick. Only the bottom button calls the real confirm callback.
                DataLayout(
                    viewState = viewState,
                    onReloadBrasaVioClick = onReloadBrasaVioClick,
                    onAmountChange = onAmountChange,
                    onTipAmountChange = onTipAmountChange,
                    onMessageChange = onMessageChange,
                    onConfirmClick = { scrollToBottom = true }
                )
            }
            is SendMoneyState.Empty -> {
                SendBrasaVioLoadingLayout()
            }
            else -> Unit
        }
    }
}

@Preview
@Composable
private fun PayBrasaVioPreview(
    @PreviewParameter(PayAccountsPreviewProvider::class) viewState: SendMoneyState
) {
    // Renders the screen once for each state the provider supplies, with no-op callbacks and the
    // tip field treated as unfocused.
    PayBrasaVioScreen(
        viewState = viewState,
        onReloadBrasaVioClick = {},
        onAmountChange = {},
        onTipAmountChange = {},
        onMessageChange = {},
        isTipFocused = false,
        onConfirmClick = {}
    )
}

@Composable
private fun DataLayout(
    viewState: SendMoneyState.SendMoneyData,
    onReloadBrasaVioClick: () -> Unit,
    onAmountChange: (String) -> Unit,
    onTipAmountChange: (String) -> Unit,
    onMessageChange: (String) -> Unit,
    onConfirmClick: () -> Unit
) {
    // Each child starts from this bare Modifier, so the modifiers set on one element do not carry
    // over to its siblings.
    val modifier = Modifier

    // imePadding adds bottom padding while the keyboard is open, which makes the column taller and
    // gives the scroll to the bottom room to move.
    Column(modifier = modifier.imePadding()) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name whatever width is left after the spacer and the avatar, so
            // a long name does not push the avatar out of the row.
            AutoSizeText(
                text = viewState.receiverName,
                modifier = modifier.weight(1f),
                color = MaterialTheme.appColors.textPrimary,
                maxLines = 2,
                style = MaterialTheme.sharedTypography.headline
            )

            Spacer(modifier = modifier.width(MaterialTheme.sharedSpacing.medium))

            // The 2 dp accent border is drawn around the box. It is a circle that matches the
            // shape of the image inside.
            Box(
                modifier = modifier.border(
                    width = 2.dp,
                    color = MaterialTheme.appColors.accent,
                    shape = CircleShape
                )
            ) {
                NetworkImageWithPlaceholder(
                    modifier = modifier.size(MaterialTheme.appDimensions.avatarSize),
                    imageUrl = viewState.receiverImageUrl,
                    shape = CircleShape,
                    backgroundColor = MaterialTheme.appColors.accent
                )
            }
        }

        Spacer(modifier = modifier.height(MaterialTheme.sharedSpacing.medium))

        BrasaVioBalanceLayout(
            balance = viewState.balance,
            onReloadClick = onReloadBrasaVioClick
        )

        Spacer(modifier = modifier.height(MaterialTheme.sharedSpacing.medium))

        // The amount field is disabled when isAmountLocked is true, but it still shows
        // amount.value and amount.error.
        AmountTextField(
            text = viewState.amount.value,
            hint = stringResource(id = R.string.SendBrasaVio_EnterAmountHint),
            onValueChange = onAmountChange,
            errorFieldViewData = viewState.amount.error,
            enabled = !viewState.isAmountLocked
        )

        // The tip field and its spacer appear only when tipAmount is non-null. With no tip, the
        // message spacer follows the amount field directly.
        viewState.tipAmount?.let { tipAmount ->
            Spacer(modifier = modifier.height(MaterialTheme.sharedSpacing.medium))

            // Remembered inside the let block, so the requester exists only while the tip field is
            // shown.
            val tipFocusRequester = remember { FocusRequester() }

            AmountTextField(
                text = tipAmount.value,
                hint = stringResource(id = R.string.SendBrasaVio_TipAmountHint),
                onValueChange = onTipAmountChange,
                errorFieldViewData = tipAmount.error,
                modifier = modifier
                    .focusRequester(tipFocusRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            // Gaining focus on the tip field asks the screen to scroll to the
                            // bottom through the flag above.
                            onConfirmClick()
                        }
                    }
            )
        }

        Spacer(modifier = modifier.height(MaterialTheme.sharedSpacing.medium))

        val messageFocusRequester = remember { FocusRequester() }

        UnderlinedTextField(
            value = viewState.message,
            onValueChange = onMessageChange,
            modifier = modifier
                .focusRequester(messageFocusRequester)
                .onFocusChanged { focusState ->
                    if (focusState.hasFocus) {
                        // hasFocus is also true when a child of the text field holds focus, so
                        // focus anywhere inside the message field triggers the scroll. The tip
                        // field checks only isFocused.
                        onConfirmClick()
                    }
                },
            label = stringResource(id = R.string.SendBrasaVio_MessageHint),
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )

        Spacer(modifier = modifier.height(MaterialTheme.sharedSpacing.medium))

        // A fixed disclaimer drawn in secondary caption style. It sits at the bottom of the form,
        // which is where the scroll requests end up.
        Text(
            text = stringResource(id = R.string.SendBrasaVio_MessageDisclaimer),
            color = MaterialTheme.appColors.textSecondary,
            style = MaterialTheme.sharedTypography.caption
        )
    }
}
