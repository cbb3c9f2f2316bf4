/*
 * Drives a weekly yards claim calendar and the claim flow that follows a tap on it. On start it
 * reads facility, customer and yard summary data from the repositories and maps them into a
 * calendar state. Claim, help, store and reminder taps then move a second StateFlow through claim
 * events: Claimed, then ClaimedDetails, optionally SetReminder, and back to Dismissed. A local
 * yards balance is seeded from the customer info and increased on each claim. Both reminder
 * handlers act only when the current claim event is the matching type, so they rely on the earlier
 * claim steps having run.
 */
package com.evsara.golfapp.presentation.ui.home.yards

import app.alert.state.AlertState
import analytics.EventParam
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.yards.claim.ClaimCalendarState
import app.yards.claim.YardsClaimEvent
import app.yards.claim.YardsClaimSuccessViewData
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.reminders.RemindersRepository
import com.evsara.shared.repository.yards.YardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import yards4.WeeklyYardsStreakMapper
import app.analytics.AnalyticsEvent
import analytics.AnalyticsProperties
import app.analytics.EventProperty

@HiltViewModel
class WeeklyYardsStreakViewModel @Inject constructor(
    private val yardsRepository: YardRepository,
    private val facilityRepository: FacilityRepository,
    private val accountRepository: AccountRepository,
    private val remindersRepository: RemindersRepository,
    private val viewStateMapper: WeeklyYardsStreakMapper,
    private val dateUtils: DateHelper,
    private val formatUtils: DistanceFormatter,
) : BaseSharedViewModel() {

    /**
     * Local yards balance, kept here so that analytics and the success balance can be updated
     * after a claim without refetching.
     */
    private var yardCount = 0

    /**
     * Stays Idle when the facility has yards disabled, and while it is Idle onClaimClick does
     * nothing.
     */
    private val _calendarState = MutableStateFlow<ClaimCalendarState>(ClaimCalendarState.Idle)
    val calendarState: StateFlow<ClaimCalendarState>
        get() = _calendarState

    /**
     * A StateFlow conflates equal values, so emitting Dismissed while it is already Dismissed does
     * not notify collectors again.
     */
    private val _claimEvents = MutableStateFlow<YardsClaimEvent>(YardsClaimEvent.Dismissed)
    val claimEvents: StateFlow<YardsClaimEvent>
        get() = _claimEvents

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start, so each return to the screen rebuilds the calendar from repository
        // data read with fetching disabled.
        initData()
    }

    fun onClaimClick() {
        val calendarState =
            (_calendarState.value as? ClaimCalendarState.Data) ?: return
        // A claim needs both a Data state and a selected day. With no day selected, indexOfFirst
        // gives -1, the takeIf filter drops it, and the method returns.
        val selectedIndex = calendarState.days.indexOfFirst { it.isSelected }.takeIf { it > -1 }
            ?: return

        runSafely {
            // Clears any shown alert before the claim work starts.
            mutableEvents.emit(AlertState.Dismissed)

            val newYards = yardsRepository.countYards()
            val formattedAmount = formatUtils.format(newYards.toDouble(), true)

            // Adds the claimed amount to the local balance. For example, a balance of 200 plus 50
            // new yards gives 250, which is then used for identify and the balance text.
            yardCount += newYards
            // Only the selected day changes: it becomes completed, unselected and highlighted,
            // while every other day is kept as it was.
            val claimCalendarDays = calendarState.days.mapIndexed { i, calendarDay ->
                if (i == selectedIndex) {
                    calendarDay.copy(
                        isCompleted = true,
                        isSelected = false,
                        isHighlighted = true,
                    )
                } else calendarDay
            }

            _calendarState.emit(
                calendarState.copy(
                    days = claimCalendarDays,
                    claimable = false,
                ),
            )
            _claimEvents.emit(YardsClaimEvent.Claimed(selectedIndex))

            acknowledgeGeneralEvent()

            analyticsTracker.identify(AnalyticsProperties().putProperty(EventParam.UserProfile.YardsBalanceParam(yardCount)))
            // This count is taken from the days before the claim, so the +1 includes the day just
            // claimed. Two earlier completed days give a streak of 3.
            val weeklyStreak = calendarState.days.count { it.isCompleted }
            trackEvent(AnalyticsEvent.YardsEvents.DailyClaimed(streak = weeklyStreak + 1))

            // Short pause before the claim details are shown
            delay(1000L)
            // Null when no daily reminder exists; otherwise the time is formatted like 7:30 PM.
            val yardReminder = remindersRepository.getDailyYardsReminder()
                ?.let { dateUtils.formatSystemZonedDateTime(it, "h:mm a") }

            _claimEvents.emit(
                YardsClaimEvent.ClaimedDetails(
                    YardsClaimSuccessViewData(
                        yardsClaimed = formattedAmount,
                        balance = formatUtils.format(yardCount.toDouble(), true),
                        animate = true,
                        reminderTime = yardReminder,
                    ),
                ),
            )
        }
    }

    fun onMoreClick(isFromSuccess: Boolean) {
        viewModelScope.launch {
            trackEvent(
                AnalyticsEvent.YardsEvents.OpenHowToEarn(openLocation = openLocationType(isFromSuccess)),
            )
            // Leaving for the help screen ends the claim flow with ClaimCancelled.
            _claimEvents.emit(YardsClaimEvent.ClaimCancelled)
        }
    }

    fun onSetReminderClick() {
        // SetReminder wraps the current details so they can be shown again once the reminder
        // screen closes.
        val currentDetails = (_claimEvents.value as? YardsClaimEvent.ClaimedDetails) ?: return
        viewModelScope.launch {
            _claimEvents.emit(YardsClaimEvent.SetReminder(currentDetails))
        }
    }

    fun onSetReminderDismissed() {
        // Re-reads the reminder, since it may have changed, and restores the saved details with
        // animate set to false so the success animation does not replay.
        val currentReminder = (_claimEvents.value as? YardsClaimEvent.SetReminder) ?: return
        runSafely {
            val yardReminder = remindersRepository.getDailyYardsReminder()
                ?.let { dateUtils.formatSystemZonedDateTime(it, "h:mm a") }
            _claimEvents.emit(
                currentReminder.detailsEventState.copy(
                    data = currentReminder.detailsEventState.data.copy(
                        animate = false,
                        reminderTime = yardReminder,
                    ),
                ),
            )
        }
    }

    fun onViewStoreClick(isFromSuccess: Boolean) {
        viewModelScope.launch {
            trackEvent(
                AnalyticsEvent.YardsEvents.OpenStore(
                    openLocation = openLocationType(isFromSuccess),
                ),
            )
            // Opening the store ends the claim flow by emitting ClaimFailed.
            _claimEvents.emit(YardsClaimEvent.ClaimFailed)
        }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            _claimEvents.emit(YardsClaimEvent.Dismissed)
        }
    }

    private fun initData() {
        runSafely(viewModelScope) {
            val facilityInfo = facilityRepository.getFacilityInfo(shouldFetch = false)
            // Returning here leaves the yards balance and the calendar untouched, so the calendar
            // stays Idle.
            if (!facilityInfo.yardsEnabled) return@runSafely

            val customerInfo = accountRepository.getCustomerInfo(shouldFetch = false)
            yardCount = customerInfo.yards

            val timezoneId = facilityInfo.timezone
            // Summaries are read with fetch disabled, matching the facility and customer reads
            // above.
            val yardSummaries = yardsRepository.loadYardSummaries(fetch = false)

            _calendarState.emit(
                viewStateMapper.convert(
                    input = WeeklyYardsStreakMapper.Input(
                        timezone = timezoneId,
                        weekDays = yardSummaries,
                    ),
                ),
            )
        }
    }

    /**
     * Maps the caller to an analytics location: true gives DAILY_COMPLETE_MODAL and false gives
     * HOME.
     */
    private fun openLocationType(isFromSuccess: Boolean) = if (isFromSuccess) {
        EventProperty.StoreProperties.OpenLocation.OpenLocationType.DAILY_COMPLETE_MODAL
    } else {
        EventProperty.StoreProperties.OpenLocation.OpenLocationType.HOME
    }
}
