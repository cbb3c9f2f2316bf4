/*
 * Describes a dialog button's label, loading and enabled state, optional color, and click action.
 */
package com.evsara.shared.presentation.ui.common.views.dialogs

import androidx.compose.ui.graphics.Color

data class DialogButtonViewData(
    val title: String,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
    val color: Color? = null,
    val onClick: () -> Unit,
)
