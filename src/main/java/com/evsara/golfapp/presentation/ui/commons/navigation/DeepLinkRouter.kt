/*
 * Turns push payloads, notification types, in-app link strings, booking button types and earn
 * actions into Destination values published on a single StateFlow that observers read through
 * getEvents. Every route method writes to that same flow, so only the latest value is kept. Some
 * links also write shared state before the destination is emitted: a value in LongValueHolder or
 * the bottom bar visibility. emitRefresh puts the flow back to Idle.
 */
package com.evsara.golfapp.presentation.ui.commons.navigation

import com.google.firebase.crashlytics.FirebaseCrashlytics
import analytics.EventParam
import app.booking.ButtonType
import app.destinations.Destination
import app.marketing.MarketingLinkType
import app.notifications.Notification
import com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder
import com.evsara.shared.presentation.ui.app.utils.VisibilityState
import deeplink.DeepLinkAction
import feed2.InAppNavigationLink
import javax.inject.Inject
import dagger.hilt.android.scopes.ActivityRetainedScoped
import yards2.EarnType
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * Hilt keeps one instance per retained activity scope, so the flow and its last destination
 * survive configuration changes.
 */
@ActivityRetainedScoped
class DeepLinkRouter @Inject constructor(
    private val tabsInteractionDataHolder: LongValueHolder,
    private val bottomTabHandler: VisibilityState
) {
    /**
     * StateFlow ignores an emit equal to the current value, so emitting the same destination twice
     * in a row reaches collectors only once unless Idle is set in between.
     */
    private val events = MutableStateFlow<Destination>(Destination.Idle)

    suspend fun emitStartup() {
        events.emit(Destination.Notifications)
    }

    suspend fun emitChatChannel(channelId: String) {
        events.emit(Destination.Chat(channelId))
    }

    /**
     * A new collector receives the current value straight away, so a destination that was never
     * reset to Idle is delivered again when collection restarts.
     */
    fun getEvents(): StateFlow<Destination> = events

    suspend fun handlePushData(data: DeepLinkAction) {
        when (data) {
            is DeepLinkAction.FeedItem -> events.emit(
                Destination.FeedPost(
                    data.id
                )
            )

            is DeepLinkAction.MarketingLink -> when (data.type) {
                // Tee times and daily deals both lead to the same destination; UNKNOWN, and any
                // DeepLinkAction other than FeedItem or MarketingLink, emit nothing.
                MarketingLinkType.TEE_TIMES -> events.emit(Destination.VelleVex)
                MarketingLinkType.DAILY_DEALS -> events.emit(Destination.VelleVex)
                MarketingLinkType.BRASAVIO_RELOAD -> events.emit(Destination.ReloadBrasaVio)
                MarketingLinkType.ADD_BUDDY -> events.emit(
                    Destination.InviteBuddy(
                        EventParam.Navigation.Source.DEEPLINK
                    )
                )

                MarketingLinkType.POST_SCORE -> events.emit(Destination.PostScore)
                MarketingLinkType.HOW_TO_EARN_YARDS -> events.emit(Destination.HowToEarnYards)
                MarketingLinkType.YARDS_STORE -> events.emit(Destination.YardsStore)
                MarketingLinkType.SPIN_THE_WHEEL -> events.emit(Destination.GarteRix)
                MarketingLinkType.UNKNOWN -> Unit
            }

            else -> Unit
        }
    }

    suspend fun handleMessageType(type: Notification.NotificationType) {
        when (type) {
            is Notification.NotificationType.Feed -> events.emit(
                Destination.FeedPost(
                    type.feedItemId
                )
            )

            else -> Unit
        }
    }

    suspend fun handleInternalDeepLink(deepLink: String) {
        // Matching is a case-insensitive substring test, and the first enum entry in declaration
        // order wins, so an entry whose path is contained in a later entry's path shadows that
        // later entry.
        val navigationLink = InAppNavigationLink.entries.firstOrNull {
            deepLink.lowercase(Locale.ROOT).contains(it.path.lowercase(Locale.ROOT))
        }

        // An unmatched link is logged to Crashlytics and Timber and emits nothing, leaving the
        // previous destination in the flow.
        if (navigationLink == null) {
            FirebaseCrashlytics.getInstance().log("Failed to parse feed deep link: $deepLink")
            Timber.e("Failed to parse feed deep link: $deepLink")
            return
        }

        when (navigationLink) {
            InAppNavigationLink.TEE_TIMES_TODAY -> events.emit(Destination.VelleVex)
            InAppNavigationLink.TEE_TIMES_DATE -> {
                // The parsed value is stored before the emit, so it is already set when collectors
                // react; if parsing fails, the holder keeps its old value and the destination is
                // still emitted.
                deepLink.parseLongParam(navigationLink.path)?.let {
                    tabsInteractionDataHolder.value = it
                }
                events.emit(Destination.VelleVex)
            }

            InAppNavigationLink.DAILY_DEALS_TODAY -> events.emit(Destination.VelleVex)
            InAppNavigationLink.BRASAVIO_RELOAD -> events.emit(Destination.ReloadBrasaVio)
            InAppNavigationLink.ADD_BUDDY -> {
                // The bottom bar is hidden before the invite destination is emitted, and nothing
                // in this class makes it visible again.
                bottomTabHandler.setVisible(false)
                events.emit(Destination.InviteBuddy(EventParam.Navigation.Source.DEEPLINK))
            }

            InAppNavigationLink.POST_SCORE -> events.emit(Destination.PostScore)
            InAppNavigationLink.HOW_TO_EARN_YARDS -> events.emit(Destination.HowToEarnYards)
            InAppNavigationLink.YARDS_STORE -> events.emit(Destination.YardsStore)
            InAppNavigationLink.SPIN_AND_WIN -> events.emit(Destination.GarteRix)
            // Unlike the date case, a giveaway link whose id does not parse emits nothing at all.
            InAppNavigationLink.GIVEAWAY ->
                deepLink.parseIntegerParam(navigationLink.path)?.let {
                    events.emit(Destination.GiveawayDetails(id = it))
                }
        }
    }

    suspend fun routeBottomTab(type: ButtonType) {
        when (type) {
            // Button types other than these four are ignored.
            ButtonType.Bookings -> events.emit(Destination.Bookings)
            ButtonType.YardsStore -> events.emit(Destination.YardsStore)
            ButtonType.ViewBuddies -> events.emit(Destination.Buddies)
            ButtonType.VelleVex -> events.emit(Destination.VelleVex)
            else -> Unit
        }
    }

    suspend fun routeAction(type: EarnType) {
        when (type) {
            EarnType.DAILY_CLAIM -> events.emit(Destination.Home)
            EarnType.RECORD_SCORE -> events.emit(Destination.PostScore)
            EarnType.BOOK_TEE_TIME -> events.emit(Destination.VelleVex)
            EarnType.LOAD_BRASAVIO -> events.emit(Destination.BrasaVio)
            EarnType.MAKE_POST -> events.emit(Destination.PostToFeed)
            EarnType.FEED_LIKE -> events.emit(Destination.Feed)
            EarnType.FEED_COMMENT -> events.emit(Destination.Feed)
            EarnType.ADD_PROFILE_PICTURE -> events.emit(Destination.EditProfile)
            EarnType.PAY_SOMEONE -> events.emit(Destination.BrasaVio)
            // Both invite earn types share one destination, tagged with HOW_TO_EARN_YARDS as the
            // source rather than DEEPLINK.
            EarnType.NEW_CUSTOMER_INVITE,
            EarnType.ADD_BUDDY -> events.emit(Destination.InviteBuddy(EventParam.Navigation.Source.HOW_TO_EARN_YARDS))

            else -> Unit
        }
    }

    /**
     * Resetting to Idle lets the next emit of the current destination count as a change for
     * collectors.
     */
    suspend fun emitRefresh() {
        events.emit(Destination.Idle)
    }

    /**
     * substringAfter takes the text after the first case-sensitive occurrence of path and returns
     * the whole string if path is absent; a tail such as 7.9 fails toIntOrNull, parses as a double
     * and is truncated to 7.
     */
    private fun String.parseIntegerParam(path: String): Int? {
        val parameter = substringAfter(path)
        return parameter.toIntOrNull() ?: parameter.toDoubleOrNull()?.toInt()
    }

    /**
     * Same approach as the integer parser: a tail of 42.0 fails toLongOrNull and becomes 42
     * through the double fallback, while a non-numeric tail gives null.
     */
    private fun String.parseLongParam(path: String): Long? {
        val parameter = substringAfter(path)
        return parameter.toLongOrNull() ?: parameter.toDoubleOrNull()?.toLong()
    }
}
