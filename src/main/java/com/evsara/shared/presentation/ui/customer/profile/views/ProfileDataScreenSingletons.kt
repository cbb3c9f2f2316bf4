package com.evsara.shared.presentation.ui.customer.profile.views

import androidx.compose.runtime.Composable

/**
 * Holds one shared lambda so callers pass the same instance instead of a new one each
 * recomposition.
 */
object ProfileDataScreenSingletons {
    // Composable content that draws nothing.
    val emptyContent: @Composable () -> Unit = {}
}
