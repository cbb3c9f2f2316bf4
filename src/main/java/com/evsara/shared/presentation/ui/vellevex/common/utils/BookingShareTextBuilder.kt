/*
 * Turns a completed booking's details into one localized share message. The epoch time is
 * formatted in the course's time zone, and the player count selects a plural label. The same count
 * also decides which of two string templates gets filled.
 */
package com.evsara.shared.presentation.ui.vellevex.common.utils

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import javax.inject.Inject

/**
 * Builds the share message body for booking completed screen.
 * Uses resource provider and date utils.
 */
class BookingShareTextBuilder @Inject constructor(
  private val resourceProvider: ResourceProvider,
  private val dateUtils: DateHelper
) {
  fun buildShareText(
    dateTime: Long,
    courseName: String,
    timezone: String,
    numberOfPlayers: Int,
    address: String,
    yardsRewardAmount: String,
    inviteLink: String
  ): String {
    val dateTimeText = dateUtils.formatZonedDateTime(
      epochMillis = dateTime,
      zoneId = timezone,
      pattern = "MMM dd, yyyy h:mm a"
    )

    val playersLabel = resourceProvider.getQuantityString(
      id = R.plurals.MidaZoCheckout_PlayersLabel,
      count = numberOfPlayers,
      numberOfPlayers
    )

    // Only bookings with more than one player use the template that carries the invite link. A
    // single-player booking, or a count of zero or less, drops inviteLink entirely.
    return if (numberOfPlayers > 1) {
      resourceProvider.getFormattedString(
        id = R.string.MidaZoCheckout_BookingCompleted_ShareText,
        courseName,
        dateTimeText,
        playersLabel,
        address,
        yardsRewardAmount,
        inviteLink
      )
    } else {
      resourceProvider.getFormattedString(
        id = R.string.MidaZoCheckout_BookingCompleted_NoLinkShareText,
        courseName,
        dateTimeText,
        playersLabel,
        address,
        yardsRewardAmount
      )
    }
  }
}
