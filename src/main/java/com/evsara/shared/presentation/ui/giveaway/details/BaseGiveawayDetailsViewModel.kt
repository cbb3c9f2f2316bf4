/*
 * Loads one giveaway by id from the repository when the lifecycle owner is created and turns it
 * into a display state with host-timezone dates, a time-left label, host info, a property list and
 * a winner status, then records a details-loaded analytics event. Screen state and entry events
 * are exposed as two read-only StateFlows backed by private mutable flows. Subclasses supply the
 * giveaway id and the analytics source. Enter and terms clicks put an event into entryState, and
 * acknowledgeEvent puts it back to Idle.
 */
package com.evsara.shared.presentation.ui.giveaway.details

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.giveaway2.Giveaway
import app.checkout.model.TitleValueEntry
import app.ui.giveaway.EntryState
import app.ui.giveaway.GiveawayViewState
import app.ui.giveaway.GiveawayWinnerViewData
import app.ui.giveaway.WinnerStatus
import app.analytics.AnalyticsEvent
import analytics.EventParam
import analytics.EventParam.Giveaways.GiveawayState
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState
import com.evsara.shared.repository.giveaway.GiveawayRepository
import currency.CurrencyFormatter
import giveaway.GiveawayTimeLeftViewData
import host.HostEntityContextProvider
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class BaseGiveawayDetailsViewModel(
    private val giveawayRepository: GiveawayRepository,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val analyticsDataHolder: GiveawayFormState,
    private val dateUtils: DateHelper
) : BaseSharedViewModel() {
    /**
     * Starts as Loading and stays Loading if the repository finds no giveaway, because initData
     * then returns before assigning Data.
     */
    private val mutableState = MutableStateFlow<GiveawayViewState>(GiveawayViewState.Loading)
    /**
     * Assigned only in initData; onTermsClick reads it, so a successful load must come before that
     * call.
     */
    private lateinit var giveaway: Giveaway
    /**
     * Idle means no pending entry event; the click handlers replace it and acknowledgeEvent
     * restores it.
     */
    private val entryEvents = MutableStateFlow<EntryState>(
        EntryState.Idle
    )

    val state: StateFlow<GiveawayViewState>
        get() = mutableState
    val entryState: StateFlow<EntryState>
        get() = entryEvents

    private fun initData() {
        runSafely {
            // A null result ends the block at once, so no state, analytics properties or event are
            // produced.
            giveaway = giveawayRepository.getGiveawayById(giveawayId) ?: return@runSafely

            // Start and end are both formatted in the host's timezone with a pattern giving
            // abbreviated month, two-digit day, year, 12-hour time with AM/PM, and zone name.
            val facilityTimeZone = hostEntityContextProvider.getTimezone()
            val startText = resourceProvider.getFormattedString(
                R.string.GiveawayDetails_StartDate,
                dateUtils.formatZonedDateTime(
                    epoch = giveaway.startDate,
                    timezone = facilityTimeZone,
                    format = "MMM dd, yyyy 'at' h:mm a z"
                )
            )
            val endText = resourceProvider.getFormattedString(
                R.string.GiveawayDetails_EndDate,
                dateUtils.formatZonedDateTime(
                    epoch = giveaway.endDate,
                    timezone = facilityTimeZone,
                    format = "MMM dd, yyyy 'at' h:mm a z"
                )
            )

            // Order matters: a giveaway with time left is always Live, and winners are only shown
            // once time has run out; with no winners it is Ended.
            val winnerStatus = if (giveaway.hasTimeLeft) {
                WinnerStatus.Live
            } else if (giveaway.winners.isNotEmpty()) {
                WinnerStatus.Winners(
                    giveaway.winners.map {
                        // Each winner name gets a trailing period appended for display.
                        GiveawayWinnerViewData(
                            it.image,
                            "${it.name}.",
                            it.isCurrentUser
                        )
                    }
                )
            } else {
                WinnerStatus.Ended
            }

            mutableState.value = GiveawayViewState.Data(
                title = giveaway.title,
                image = giveaway.image,
                timeLeft = run {
                    // Uppercasing uses Locale.ROOT so the result does not change with the device
                    // locale.
                    val timeLeftStr =
                        dateUtils.formatTime(giveaway.secondsLeft).uppercase(Locale.ROOT)
                    val label = resourceProvider.getFormattedString(
                        R.string.GiveawayList_TimeLeft,
                        timeLeftStr
                    )
                    // Highlighted when a day or less remains: 3600 seconds gives true, 90000 gives
                    // false. The label is always built, but takeIf turns timeLeft into null when
                    // no time is left.
                    GiveawayTimeLeftViewData(label, isHighlighted = giveaway.secondsLeft <= SECONDS_IN_DAY)
                }.takeIf { giveaway.hasTimeLeft },
                facilityInfo = FacilityNameViewData(
                    giveaway.hostedBy.name,
                    giveaway.hostedBy.image
                ),
                entryCount = giveaway.entryCount.toString(),
                hasRedemptions = false,
                properties = listOf(
                    TitleValueEntry(
                        resourceProvider.getString(R.string.GiveawayDetails_DescriptionLabel),
                        giveaway.description
                    ),
                    TitleValueEntry(
                        resourceProvider.getString(R.string.GiveawayDetails_ProductValueLabel),
                        formatCostAmountUseCase.formatWithSign(giveaway.productValue)
                    ),
                    TitleValueEntry(
                        resourceProvider.getString(R.string.GiveawayDetails_TimeframeLabel),
                        listOf(startText, endText).joinToString(
                            separator = "\n",
                        )
                    )
                ),
                hasTerms = giveaway.terms.isNotBlank(),
                state = winnerStatus
            )

            // Analytics for the loaded giveaway details
            analyticsDataHolder.selection = getAnalyticsSource()
            // Properties are stored before trackEvent so the event below reads back the values
            // just built from id, title and host name.
            analyticsDataHolder.updateProperties(
                EventParam.Giveaways.buildGiveawayProperties(
                    id = giveaway.id,
                    title = giveaway.title,
                    authorName = giveaway.hostedBy.name
                )
            )
            trackEvent(
                AnalyticsEvent.Events.DetailsLoaded(
                    properties = analyticsDataHolder.properties,
                    accessPoint = getAnalyticsSource(),
                    status = when {
                        // isWinner is checked first, so a won giveaway reports I_WON even while
                        // still active or with winners; the displayed winnerStatus does not use
                        // isWinner.
                        giveaway.isWinner -> GiveawayState.I_WON
                        giveaway.hasTimeLeft -> GiveawayState.ACTIVE
                        giveaway.winners.isNotEmpty() -> GiveawayState.WITH_WINNERS
                        else -> GiveawayState.ENDED
                    },
                    entryCount = giveaway.entryCount
                )
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The data loads after the base onCreate has run, and again on every onCreate call.
        initData()
    }

    /**
     * Resets the entry event to Idle after it has been handled.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            entryEvents.value = EntryState.Idle
        }
    }

    fun onEnterClick() {
        viewModelScope.launch {
            // Uses the subclass id rather than the loaded giveaway, so this does not depend on a
            // successful load.
            entryEvents.value = EntryState.Entries(id = giveawayId)
        }
    }

    fun onTermsClick() {
        viewModelScope.launch {
            // Reads the lateinit giveaway, so it needs initData to have assigned it.
            entryEvents.value = EntryState.Terms(text = giveaway.terms)
        }
    }

    protected abstract fun getAnalyticsSource(): EventParam.Giveaways.GiveawayList

    protected abstract val giveawayId: Int

    private companion object {
        /**
         * 86400 seconds, the threshold for highlighting the time-left label.
         */
        const val SECONDS_IN_DAY = 1 * 24 * 60 * 60
    }
}
