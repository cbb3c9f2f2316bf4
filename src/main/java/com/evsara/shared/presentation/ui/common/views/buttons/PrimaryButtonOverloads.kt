package com.evsara.shared.presentation.ui.common.views.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens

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
