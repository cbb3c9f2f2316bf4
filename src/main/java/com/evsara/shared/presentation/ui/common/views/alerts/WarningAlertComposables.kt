/*
 * Holds an empty composable RowScope lambda, so using it adds no content.
 */
package com.evsara.shared.presentation.ui.common.views.alerts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object WarningAlertComposables {
    val composable: @Composable (RowScope.() -> Unit) = {}
}
