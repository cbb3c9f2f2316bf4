/*
 * Immutable alert description with title and message text, one of three fixed types, and an
 * overlay flag.
 */
package com.evsara.shared.presentation.ui.common.views.alerts

data class AlertUi(
  val title: String,
  val message: String,
  val type: AlertType = AlertType.NeutralAlertType,
  val overlay: Boolean = false
) {
  sealed interface AlertType {
    object NeutralAlertType : AlertType
    object PositiveAlertType : AlertType
    object NegativeAlertType : AlertType
  }
}
