/*
 * Extension functions and properties let booking screens call repositories, the date helper, the
 * resource provider and the customer, player, facility and booking models by the names and
 * parameter forms those screens use, each forwarding to an existing member. The buddy lookup turns
 * a where-to-read pair into fetch flags: fromCache true with force false gives fetch false and no
 * remote reload; fromCache false gives fetch true; force true gives fetch true and reloadRemote
 * true whatever fromCache is. A null result from the repository becomes an empty list.
 */
package com.evsara.shared.presentation.ui.vellevex.common.utils

import app.booking.AddedPlayer
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.repository.buddy.BuddyRepository
import customer.model.Customer
import customer.model.CustomerInfo
import app.booking.BookingDetails
import com.evsara.shared.common.utils.CalendarDay
import facility.Facility
import reservation.MidaZoAddOnPrice
import com.evsara.shared.repository.yards.YardRepository

/**
 * Booking screens name the buddy lookup by where it reads from: fromCache = false fetches, and
 * force reloads from the server even over stored buddies.
 */
suspend fun BuddyRepository.getBuddies(fromCache: Boolean, force: Boolean = false): List<Customer> =
    getBuddies(fetch = !fromCache || force, reloadRemote = force).orEmpty()

/**
 * Only renames the arguments: epochMillis becomes epoch, zoneId timezone and pattern format.
 */
fun DateHelper.formatZonedDateTime(epochMillis: Long, zoneId: String, pattern: String): String =
    formatZonedDateTime(epoch = epochMillis, timezone = zoneId, format = pattern)

/**
 * The spread operator passes formatArgs on as separate arguments, not as one array argument.
 */
fun ResourceProvider.getQuantityString(id: Int, count: Int, vararg formatArgs: Any): String =
    getQuantityString2(id, count, *formatArgs)

/**
 * The spread passes each format argument separately, so the resource's placeholders receive the
 * values, not an array.
 */
fun ResourceProvider.getFormattedString(id: Int, vararg formatArgs: Any): String =
    getFormattedString(id, *formatArgs)

fun Customer.toBookingPlayer(): AddedPlayer = toAddedPlayer()

/**
 * Customer, CustomerInfo and AddedPlayer all get name and avatarUrl, so player rows can read them
 * the same way whatever model they come from.
 */
val Customer.name: String get() = fullName
val Customer.avatarUrl: String get() = profilePictureUrl
val CustomerInfo.name: String get() = fullName
val CustomerInfo.avatarUrl: String get() = profilePictureUrl
/**
 * AddedPlayer has no single full name, so one is joined from its parts with a space: first name A
 * and last name B give "A B".
 */
val AddedPlayer.name: String get() = "$firstName $lastName"
val AddedPlayer.avatarUrl: String get() = profilePictureUrl

/**
 * Follows the getBuddies convention without force: fromCache true gives fetch false, and false
 * gives fetch true.
 */
suspend fun YardRepository.loadEvents(fromCache: Boolean) = loadEvents(fetch = !fromCache)

/**
 * index becomes the row's id and isHolder marks the row as the current user.
 */
fun toBookingItemFromSummary(summary: AddedPlayer, index: Int, isHolder: Boolean) =
    summary.toBookingItemFromSummary(id = index, isCurrentUser = isHolder)

/**
 * Nullable, so callers must handle a player with no username.
 */
val AddedPlayer.rawUsername: String? get() = username
val Facility.timeZone: String get() = timezone
val CalendarDay.dayOfWeekText: String get() = dayOfWeek
/**
 * Plain reads of BookingDetails properties under the suffixed names the booking screens call.
 */
val BookingDetails.addedPlayers2: List<AddedPlayer> get() = addedPlayers
val BookingDetails.amenities2: List<String> get() = amenities
val BookingDetails.addOns2: List<String> get() = addOns
val BookingDetails.adjustments2: List<MidaZoAddOnPrice> get() = adjustments
val BookingDetails.isCanChangePlayers: Boolean get() = canChangePlayers
