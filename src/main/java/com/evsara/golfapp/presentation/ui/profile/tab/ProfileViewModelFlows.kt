/*
 * Builds the lambdas and FlowCollectors that ProfileViewModel hands to its coroutines and flows.
 * Each one forwards to a ProfileViewModel extension, so the view model's setup reads as a list of
 * named parts. Customer, buddy and yards data runs from the flows through these collectors into
 * the view model's apply functions, and failures go to the matching error handlers.
 * ObserveProfileFlow is the one block with logic of its own: it merges customer info into the
 * current state. The rest of the file gives Facility, CustomerInfo and the shared helpers the
 * names the profile code reads.
 */
package com.evsara.golfapp.presentation.ui.profile.tab

import analytics.EventParam
import app.buddy.models.BuddyRequests
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
import com.evsara.shared.presentation.usecase.scoring.ScoringAvailabilityPolicy
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import customer.model.Customer
import customer.model.CustomerInfo
import facility.Facility
import facility.ScoringAvailabilityType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import profile.ProfileViewState
import profile.buddies.ProfileBuddyItemViewData
import yards2.EarnType
import yards3.EldeNex

/**
 * The blocks ProfileViewModel hands to launchSafely, combine, catch and collect. Each one forwards
 * to the matching ProfileViewModel extension in this package.
 */
internal fun FetchDataCoroutine(model: ProfileViewModel): suspend CoroutineScope.() -> Unit =
    { model.fetchDataCoroutine() }

/**
 * Each call makes a new collector bound to model, and every emitted list of yards events goes to
 * applyInviteMessage.
 */
internal fun ObserveYardsEventsCollector(model: ProfileViewModel) =
    FlowCollector<List<EldeNex>> { model.applyInviteMessage(it) }

/**
 * Generic in T, so one handler fits catch on a flow of any element type. The throwable goes to
 * inviteBuddyErrorHandler, and the lambda emits nothing itself.
 */
internal fun <T> ObserveYardsEventsErrorHandler(model: ProfileViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    { model.inviteBuddyErrorHandler(it) }

/**
 * Takes the pair of values combine delivers, the buddy list and the pending requests, and turns
 * them into view rows. It runs again whenever either source emits.
 */
internal fun ObserveBuddiesMapper(model: ProfileViewModel): suspend (List<Customer>, BuddyRequests) -> List<ProfileBuddyItemViewData> =
    { buddies, requests -> model.observeBuddiesMapper(buddies, requests) }

internal fun ObserveBuddiesCollector(model: ProfileViewModel) =
    FlowCollector<List<ProfileBuddyItemViewData>> { model.applyBuddies(it) }

internal fun <T> ObserveBuddiesErrorHandler(model: ProfileViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    { model.observeBuddiesErrorHandler(it) }

internal fun ObserveCustomerCollector(model: ProfileViewModel) =
    FlowCollector<CustomerInfo> { model.applyCustomer(it) }

internal fun <T> ObserveCustomerErrorHandler(model: ProfileViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    { model.observeCustomerErrorHandler(it) }

/**
 * Puts the customer's name, initials and picture into the latest state.
 */
internal fun ObserveProfileFlow(customerInfo: Flow<CustomerInfo>, model: ProfileViewModel): Flow<ProfileViewState> =
    customerInfo.map {
        // Reads mutableState at the moment each CustomerInfo arrives. Every field other than name,
        // initials and picture is copied from the state as it stands then, and the result reaches
        // the view model only through ObserveProfileCollector.
        model.mutableState.value.copy(
            name = it.fullName,
            initials = it.initials,
            profilePictureUrl = it.profilePictureUrl
        )
    }

internal fun ObserveProfileCollector(model: ProfileViewModel) =
    FlowCollector<ProfileViewState> { model.applyProfile(it) }

internal fun <T> ObserveProfileErrorHandler(model: ProfileViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    { model.observeProfileErrorHandler(it) }

// Names the profile helpers read, for members that exist under other names.

internal val Facility.scoringAvailabilityAlias: ScoringAvailabilityType get() = scoringAvailability
internal val Facility.hasRewardsProgramAlias: Boolean get() = hasRewardsProgram
internal val Facility.yardsEnabledAlias: Boolean get() = yardsEnabled

/**
 * scoringInfo is the admin flag, and hasScoring below passes it on as isAdmin.
 */
internal val CustomerInfo.scoringInfo: Boolean get() = isAdmin
internal val CustomerInfo.isValidatedUser: Boolean get() = isValidated
internal val CustomerInfo.yardCount: Int get() = yards

/** Scoring shows when the facility allows it for this customer (admins only for ADMIN_ONLY). */
internal fun ScoringAvailabilityPolicy.hasScoring(scoringInfo: Boolean, scoreCardDate: ScoringAvailabilityType) =
    isScoringAllowed(isAdmin = scoringInfo, scoringAvailabilityType = scoreCardDate)

/**
 * The integer balance is widened to a Double for the formatter, and isTrimmed becomes
 * noTrailingZeros.
 */
internal fun DistanceFormatter.formatBalance(balance: Int, isTrimmed: Boolean): String =
    format(value = balance.toDouble(), noTrailingZeros = isTrimmed)

/**
 * Forwards the events and the earn type to formatAmountByType and returns that use case's string
 * as is.
 */
internal fun GetFormattedYardsAmountByTypeUseCase.getYardsAmount(yardEvents: List<EldeNex>, type: EarnType): String =
    formatAmountByType(yardsEvents = yardEvents, earnYardType = type)

/**
 * Stores the screen name on the holder so that later course events read it as their source.
 */
internal fun CourseSourceHolder.setSource(source: EventParam.Screen.ScreenName) {
    this.source = source
}
