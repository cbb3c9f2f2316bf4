/*
 * Composables for booking details and booking cards, each built on a single lower-level layout.
 * MidaZoDetailsInfoLayout is overloaded: the form taking only courseName draws one themed text
 * line, while BookingDetailsInfoLayout calls the form taking box titles and values, and Kotlin
 * picks between them by the named arguments. The lower-case midaZoDetailsInfoLayout maps short
 * p-prefixed parameters onto BookingDetailsInfoLayout.
 */
package com.evsara.shared.presentation.ui.vellevex.common.views

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.booking.ui2.MidaZoBookingPlayersViewData
import app.checkout.model.TitleValueEntry
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography

/** Day and date in the first box, the players label and the time in the second. */
@Composable
fun BookingDetailsInfoLayout(
    modifier: Modifier = Modifier,
    dayOfWeek: String,
    date: String,
    numberOfPlayers: String,
    time: String,
) = MidaZoDetailsInfoLayout(
    modifier = modifier,
    firstBoxTitle = dayOfWeek,
    firstBoxValue = date,
    secondBoxTitle = numberOfPlayers,
    secondBoxValue = time,
)

/**
 * Passes buddies on as the section's data with both callbacks unchanged: one for the players row,
 * one for adding a buddy.
 */
@Composable
fun MidaZoBookingPlayersSection(
    buddies: MidaZoBookingPlayersViewData,
    onPlayersClick: () -> Unit,
    onAddBuddyClick: () -> Unit,
) = MidaZoBookingPlayersSectionLayout(data = buddies, onPlayersClick = onPlayersClick, onAddBuddyClick = onAddBuddyClick)

/** The course the tee time is on, as a single line of text. */
@Composable
fun MidaZoDetailsInfoLayout(courseName: String) = Text(
    text = courseName,
    color = MaterialTheme.getAppColors().textPrimary,
    style = MaterialTheme.getSharedTypography().bodyLarge
)

/** Amenities or add-ons as a bullet list. */
@Composable
fun MidaZoDetailsAmenitiesLayout(items: List<String>) = BulletListLayout(list = items)

/**
 * TitleValueEntry's title and value under the names the details layouts read.
 */
val TitleValueEntry.heading: String get() = title
val TitleValueEntry.content: String get() = value

/** Day and date, then the players label and the time, as on a bookings list card. */
@Composable
fun midaZoDetailsInfoLayout(pDay: String, pDate: String, pPlayers: String, pTime: String) =
    BookingDetailsInfoLayout(dayOfWeek = pDay, date = pDate, numberOfPlayers = pPlayers, time = pTime)
