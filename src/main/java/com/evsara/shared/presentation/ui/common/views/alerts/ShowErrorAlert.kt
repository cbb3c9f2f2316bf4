package com.evsara.shared.presentation.ui.common.views.alerts

import androidx.compose.runtime.Composable

/** Shows [alert] as the error banner until it is dismissed. */
@Composable
fun showErrorAlert(alert: AlertUi, onDismiss: () -> Unit) = ErrorAlert(alertUI = alert, onDismiss = onDismiss)
