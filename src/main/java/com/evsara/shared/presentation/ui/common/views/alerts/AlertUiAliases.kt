package com.evsara.shared.presentation.ui.common.views.alerts

/** Booking view models build alerts as a message headline with a description underneath. */
fun AlertUi(message: String, description: String) = AlertUi(title = message, message = description)
