/*
 * Extension functions that map Customer and ChatUser models into the view data used for member
 * chips and customer rows.
 */
package com.evsara.shared.presentation.ui.customer.common

import app.chat.ChatMemberViewData
import chat.ChatUser
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData
import customer.model.Customer

fun Customer.toRemovableChip(isRemovable: Boolean): ChatMemberViewData =
    ChatMemberViewData(
        id = identifier,
        name = "$givenName $surname",
        pictureUrl = pictureUrl,
        isRemovable = isRemovable
    )

fun ChatUser.toChipFromSummary(isRemovable: Boolean): ChatMemberViewData =
    ChatMemberViewData(
        id = id,
        name = name,
        pictureUrl = imageUrl,
        isRemovable = isRemovable
    )

/**
 * A null userHandle becomes an empty username, and the name joins given name and surname with one
 * space.
 */
fun Customer.toCustomerView() = CustomerViewData(id = customerId, name = "$givenName $surname", username = userHandle ?: "", pictureUrl = pictureUrl)

fun List<Customer>.toCustomerViews() = map { it.toCustomerView() }
