package com.evsara.shared.presentation.ui.common.views.images

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/** Placeholder drawn from a drawable; the plain placeholder never has a border, so showBorder adds none. */
@Composable
fun NetworkImagePlaceholderLayout(shape: Shape, @DrawableRes imageId: Int, showBorder: Boolean) =
    NetworkImagePlaceholderLayout(shape = shape, placeholder = imageId)
