/*
 * Three more PrimaryButton overloads, each building one TextButton from a screen's own parameter
 * names. In the first overload, mainTextProperties is passed as enabled and includePaymentOptions
 * as loading. The compiler tells these apart from each other, and from the one in
 * PrimaryButton.kt, by the named arguments a call uses. So a call has to name at least one
 * parameter that belongs to a single overload.
 */
package com.evsara.shared.presentation.ui.common.views.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens
import com.evsara.shared.presentation.ui.common.styles.buttonColors

/** Primary button that can be disabled and shows a spinner while the payment is under way. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    colors: ButtonColors.Colors,
    mainTextProperties: Boolean,
    includePaymentOptions: Boolean,
    styles: ButtonDimens.Dimens,
) = TextButton(
    modifier = modifier,
    onClick = onClick,
    text = text,
    buttonStyle = colors,
    enabled = mainTextProperties,
    loading = includePaymentOptions,
    dimens = styles,
)

/** The primary full-width button with a loading state, as the reload screen's pay bar calls it. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    isButtonLoading: Boolean,
    onButtonClicked: () -> Unit,
    isButtonEnabled: Boolean = true,
) {
    // fillMaxWidth comes after the caller's modifier, so the button spans whatever width that
    // modifier leaves. Its colours are always the theme's primary colours.
    TextButton(
        modifier = modifier.fillMaxWidth(),
        onClick = onButtonClicked,
        text = text,
        buttonStyle = MaterialTheme.buttonColors.primary,
        enabled = isButtonEnabled,
        isLoading = isButtonLoading,
    )
}

/** Primary button with its colours and size given by the caller. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    pButtonText: String,
    pButtonColors: ButtonColors.Colors,
    pButtonDimens: ButtonDimens.Dimens,
    pClick: () -> Unit,
) = TextButton(modifier = modifier, onClick = pClick, text = pButtonText, buttonStyle = pButtonColors, dimens = pButtonDimens)
