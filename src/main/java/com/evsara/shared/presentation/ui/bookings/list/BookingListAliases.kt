package com.evsara.shared.presentation.ui.bookings.list

import androidx.compose.ui.graphics.Shape

/** The card shape from the theme is already rounded, so it is used as it is. */
internal fun RoundedCornerShape(shape: Shape): Shape = shape
