package com.evsara.shared.presentation.ui.common.views.alerts

/** An alert the member cannot close by tapping past it is shown as an overlay. */
fun AlertUi(title: String, message: String, isCancelable: Boolean) =
    AlertUi(title = title, message = message, overlay = !isCancelable)
