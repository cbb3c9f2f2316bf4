/*
 * Drives the facility details screen by loading facility info and weather into one Data state and
 * letting the user open a chat with the facility. uiState starts as Loading and becomes Data once
 * the load block finishes. onSendMessageClick works from that Data snapshot: it marks the contact
 * button as loading, then emits a navigation target. navigationEvents starts at Back, and
 * acknowledgeEvent puts it back to Back after the view has handled an event.
 */
package com.evsara.golfapp.presentation.ui.home.facilitydetails

import analytics.EventParam
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.golfapp.presentation.usecase.chat.StartFacilityChatUseCase
import com.evsara.golfapp.presentation.usecase.facility.GetWeatherUseCase
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import app.facility.FacilityNavigation
import app.facility.FacilityUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import facilitydetails.FacilityDetailsViewDataMapper
import app.analytics.AnalyticsEvent

@HiltViewModel
class FacilityDetailsViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    private val getWeatherUseCase: GetWeatherUseCase,
    private val facilityDetailsViewDataMapper: FacilityDetailsViewDataMapper,
    private val startFacilityChatUseCase: StartFacilityChatUseCase,
    private val sendFeedbackAnalyticsDataHolder: CourseSourceHolder
) : BaseSharedViewModel() {
    private val uiState = MutableStateFlow<FacilityUiState>(FacilityUiState.Loading)
    /**
     * A StateFlow drops any emit that equals its current value, so the value must be reset to Back
     * through acknowledgeEvent before an equal event can reach collectors again.
     */
    private val navigationEvents = MutableStateFlow<FacilityNavigation>(FacilityNavigation.Back)

    init {
        // Loading starts as soon as the ViewModel is created, before any collector subscribes.
        fetchData()
    }

    private fun fetchData() {
        runSafely(scheduleLoading = true) {
            // Loads with false and sets Data only after both weather and mapping succeed.
            val facilityInfo = facilityRepository.getFacilityInfo(false)
            uiState.emit(
                FacilityUiState.Data(
                    weather = getWeatherUseCase(),
                    details = facilityDetailsViewDataMapper.convert(facilityInfo),
                    isContactBtnLoading = false
                )
            )
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // onStart runs each time the observed lifecycle reaches STARTED, so this event is tracked
        // on every return to the screen, not just once.
        trackEvent(AnalyticsEvent.ScreenViewed.FacilityDetailsViewed)
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            navigationEvents.emit(FacilityNavigation.Back)
        }
    }

    fun getUiState(): StateFlow<FacilityUiState> = uiState

    fun getNavigationEvents(): StateFlow<FacilityNavigation> = navigationEvents

    fun onSendMessageClick() {
        // Contacting the facility is only possible once its details are loaded
        val loadedState = uiState.value as? FacilityUiState.Data ?: return
        runSafely(scheduleLoading = true) {
            uiState.emit(loadedState.copy(isContactBtnLoading = true))
            try {
                val channelId = startFacilityChatUseCase()
                // This is set only after the use case returns, so a throwing call leaves the
                // source unchanged.
                sendFeedbackAnalyticsDataHolder.source = EventParam.Screen.ScreenName.FACILITY
                // For example, a channelId of "abc" emits ToChat("abc"), and a null channelId
                // emits Dismiss.
                navigationEvents.emit(channelId?.let { FacilityNavigation.ToChat(it) } ?: FacilityNavigation.Dismiss)
            } finally {
                // Restores the saved Loaded snapshot, so any uiState change made while the chat was
                // starting is overwritten; isContactBtnLoading is reset whether or not startChat
                // returns normally.
                uiState.emit(loadedState.copy(isContactBtnLoading = false))
            }
        }
    }
}
