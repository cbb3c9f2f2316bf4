/*
 * Wraps LoadingLayout as a reusable column-scoped lambda that passes the received padding straight
 * through.
 */
package com.evsara.shared.presentation.ui.customer.profile.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object ProfileLoadingScreenSingletons {
    val loadingContent: @Composable ColumnScope.(PaddingValues) -> Unit = { paddingValues ->
        LoadingLayout(paddingValues)
    }
}
