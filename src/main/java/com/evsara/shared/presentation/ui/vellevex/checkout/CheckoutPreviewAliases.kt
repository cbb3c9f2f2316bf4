/*
 * Rebuilds the checkout view data types from the argument names the checkout previews use, so
 * previews can be written with those names. Each builder has the same name as the type it returns
 * and only renames arguments. The player builder is the exception: it also joins the name parts
 * and fills in defaults.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout

import app.booking.ui2.BookingPlayerItemViewData
import app.booking.ui2.MidaZoBookingPlayersViewData
import app.booking.ui2.MidaZoCheckoutReservationViewData
import app.booking.ui2.ReservationRewardsViewData
import app.booking2.BookingCostViewData
import app.checkout.model.TitleValueEntry
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import promo.viewdata.AppliedPromoCodeViewData

// The checkout view data under the names the checkout previews give their fields.

internal fun MidaZoCheckoutReservationViewData(
    day: String,
    date: String,
    time: String,
    courseName: String,
    bulletPointsList: List<String>,
    players: Int,
) = MidaZoCheckoutReservationViewData(
    dayOfWeek = day, date = date, time = time, courseName = courseName, amenities = bulletPointsList, playerCount = players,
)

/**
 * allPlayerDetailsSet becomes canChangePlayers, and playersCount becomes totalPlayerCount.
 */
internal fun MidaZoBookingPlayersViewData(
    playersCount: Int,
    players: List<BookingPlayerItemViewData>,
    allPlayerDetailsSet: Boolean,
) = MidaZoBookingPlayersViewData(totalPlayerCount = playersCount, players = players, canChangePlayers = allPlayerDetailsSet)

/** A player slot: [dotColor] numbers it, the name is first and last name, a guest is not the current user. */
internal fun BookingPlayerItemViewData(dotColor: Int, firstName: String, lastName: String, isGuest: Boolean) =
    BookingPlayerItemViewData(
        id = dotColor,
        name = listOf(firstName, lastName).filter { it.isNotEmpty() }.joinToString(" "),
        avatarUrl = "",
        isCurrentUser = !isGuest,
    )

/**
 * greenFeeViewData and greenFeeDetails go to greenFeesEntry and greenFeesByPlayerGroup.
 * bulletPointsData goes to feeEntries, totalData to totalEntries, and depositTitle to total.
 */
internal fun BookingCostViewData(
    greenFeeViewData: TitleValueEntry,
    greenFeeDetails: List<String>,
    bulletPointsData: List<TitleValueEntry>,
    totalData: List<TitleValueEntry>,
    depositTitle: String,
) = BookingCostViewData(
    greenFeesEntry = greenFeeViewData,
    greenFeesByPlayerGroup = greenFeeDetails,
    feeEntries = bulletPointsData,
    totalEntries = totalData,
    total = depositTitle,
)

/**
 * annotationName becomes the annotated part of the text.
 */
internal fun AnnotatedTextViewData(text: String, annotationName: String) =
    AnnotatedTextViewData(text = text, annotatedPart = annotationName)

/**
 * A rewards section holding one applied code, or none when rewards is null.
 */
internal fun ReservationRewardsViewData(rewards: AppliedPromoCodeViewData?) = ReservationRewardsViewData(applied = rewards)

/** An applied code: [value] is the code, shown as the title, and [title] its description. */
internal fun AppliedPromoCodeViewData(id: Int, value: String, title: String) =
    AppliedPromoCodeViewData(id = id, title = value, description = title)
