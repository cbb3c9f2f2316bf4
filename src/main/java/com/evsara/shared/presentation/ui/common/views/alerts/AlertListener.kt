/*
 * Single-method callback that is handed the AlertUi an action concerns.
 */
package com.evsara.shared.presentation.ui.common.views.alerts

fun interface AlertListener {
  fun onAlertAction(alert: AlertUi)
}
