package com.evsara.shared.presentation.ui.common.views.alerts

import androidx.compose.runtime.Composable

/** The booking screens pass the alert as alertUI, the name AlertState.Error gives it. */
@Composable
fun WarningAlert(alertUI: AlertUi, onDismiss: (() -> Unit)? = null) = WarningAlert(alert = alertUI, onDismiss = onDismiss)
