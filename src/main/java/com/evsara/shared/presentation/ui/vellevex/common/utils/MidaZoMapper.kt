/*
 * Extension functions that turn customer and player models into the added-player model and into
 * rows for the booking player list. They differ in where the row id and the current-user flag come
 * from.
 */
package com.evsara.shared.presentation.ui.vellevex.common.utils

import app.booking.AddedPlayer
import app.booking.ui2.BookingPlayerItemViewData
import customer.model.Customer
import customer.model.CustomerInfo

fun Customer.toAddedPlayer() =
        AddedPlayer(
                firstName = firstName,
                lastName = lastName,
                username = username,
                profilePictureUrl = profilePictureUrl
        )

fun AddedPlayer.toBookingItemFromSummary(id: Int, isCurrentUser: Boolean) =
        BookingPlayerItemViewData(
                id = id,
                name = name,
                avatarUrl = avatarUrl,
                isCurrentUser = isCurrentUser
        )

fun Customer.toBookingItemFromRecord(isCurrentUser: Boolean) =
        BookingPlayerItemViewData(
                id = id,
                name = name,
                avatarUrl = avatarUrl,
                isCurrentUser = isCurrentUser
        )

/**
 * Rows built from a slot get the fixed id -1 and are always marked as the current user, whereas
 * the other row mappers take the flag from the caller.
 */
fun CustomerInfo.toBookingItemFromSlot(): BookingPlayerItemViewData {
  return BookingPlayerItemViewData(
          id = -1,
          name = name,
          avatarUrl = avatarUrl,
          isCurrentUser = true,
  )
}
