package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.ui.graphics.Color

/** Button colours built from a container and a content colour. */
fun ButtonColors.Companion.colors(containerColor: Color, contentColor: Color): ButtonColors.Colors =
    ButtonColors.createColors(containerColor, contentColor)

/** The medium button size. */
val SharedDimens.buttonDimensMedium: ButtonDimens.Dimens get() = buttonDimens
