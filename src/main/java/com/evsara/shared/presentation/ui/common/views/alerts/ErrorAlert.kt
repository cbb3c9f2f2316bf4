/*
 * Shows an error alert by handing the alert and its dismiss callback straight to WarningAlert.
 */
package com.evsara.shared.presentation.ui.common.views.alerts

import androidx.compose.runtime.Composable

/**
 * The error banner the screens show for an AlertState.Error: the warning alert with the alert's
 * own type colour, dismissed after its delay or by the user.
 */
@Composable
fun ErrorAlert(
    alertUI: AlertUi,
    onDismiss: () -> Unit = {},
) {
    // onDismiss defaults to an empty lambda, so WarningAlert always gets a non-null callback from
    // here.
    WarningAlert(alert = alertUI, onDismiss = onDismiss)
}
