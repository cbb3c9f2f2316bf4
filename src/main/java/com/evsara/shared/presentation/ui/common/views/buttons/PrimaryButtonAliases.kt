package com.evsara.shared.presentation.ui.common.views.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.ButtonDimens

/** Primary button with its colours and size given by the caller. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    pButtonText: String,
    pButtonColors: ButtonColors.Colors,
    pButtonDimens: ButtonDimens.Dimens,
    pClick: () -> Unit,
) = TextButton(modifier = modifier, onClick = pClick, text = pButtonText, buttonStyle = pButtonColors, dimens = pButtonDimens)
