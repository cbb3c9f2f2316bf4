package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.material3.MaterialTheme

/** The button size presets (regular, small) under the name the booking screens use. */
val MaterialTheme.appButtonSizes: ButtonDimens get() = ButtonDimens
