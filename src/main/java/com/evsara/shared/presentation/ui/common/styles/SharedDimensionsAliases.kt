package com.evsara.shared.presentation.ui.common.styles

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The shared dimensions under the name the profile screens read them by. */
val MaterialTheme.sharedDimensions: SharedDimens
    @Composable
    @ReadOnlyComposable
    get() = LocalSharedDimens.current

/** A row of action buttons, as the profile header's View info and Message buttons. */
val SharedDimens.row: ButtonDimens.Dimens
    get() = ButtonDimens.regular
