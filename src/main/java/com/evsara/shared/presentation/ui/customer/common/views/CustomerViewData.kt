package com.evsara.shared.presentation.ui.customer.common.views

/**
 * Display data for one customer; pictureUrl defaults to empty so callers without a picture can
 * omit it.
 */
data class CustomerViewData(
    val id: Int,
    val name: String,
    val username: String,
    val pictureUrl: String = ""
) {
    val handle: String = if (username.isBlank()) "" else "@$username"

    /** [id] under the name the chat member screens use. */
    val identifier: Int get() = id
    val customerId: Int get() = id
}
