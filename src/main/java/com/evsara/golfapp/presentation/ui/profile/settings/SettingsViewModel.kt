/*
 * Holds the settings state: the formatted daily reminder time, and a one-value action flow that
 * the screen reads to decide whether to show the reminder sheet. The time is loaded from the
 * reminders repository on construction, and again when the sheet is dismissed so that an edited
 * reminder shows up.
 */
package com.evsara.golfapp.presentation.ui.profile.settings

import androidx.lifecycle.viewModelScope
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.reminders.RemindersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import settings.SettingsAction
import settings.SettingsViewState

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val remindersRepository: RemindersRepository,
    private val dateUtils: DateHelper,
) : BaseSharedViewModel() {

    /**
     * A null time means the repository returned no reminder, and the screen shows this until the
     * first load emits.
     */
    private val reminderTimeState = MutableStateFlow(SettingsViewState(null))
    /**
     * Reload is the resting value, and the screen only reacts to Logout.
     */
    private val eventState = MutableStateFlow<SettingsAction>(SettingsAction.Reload)

    init {
        initData()
    }

    private fun initData() {
        runSafely(scheduleLoading = true) {
            val date = remindersRepository.getDailyYardsReminder()
            // A null epoch stays null, and a reminder at 19:30 in the system zone formats as 7:30
            // PM under an English locale.
            val formattedDate = date?.let {
                dateUtils.formatSystemZonedDateTime(
                    epoch = date,
                    format = "h:mm a",
                )
            }
            reminderTimeState.emit(SettingsViewState(time = formattedDate))
        }
    }

    fun getReminderTimeState(): StateFlow<SettingsViewState> = reminderTimeState

    fun getEventState(): StateFlow<SettingsAction> = eventState

    fun acknowledgeEvent() {
        viewModelScope.launch {
            eventState.emit(SettingsAction.Reload)
        }
    }

    fun onYardsReminderClick() {
        viewModelScope.launch {
            eventState.emit(SettingsAction.Logout)
        }
    }

    fun onYardsReminderDismissed() {
        runSafely(scheduleLoading = true) {
            val date = remindersRepository.getDailyYardsReminder()
            val formattedDate = date?.let {
                dateUtils.formatSystemZonedDateTime(
                    epoch = date,
                    format = "h:mm a",
                )
            }
            reminderTimeState.emit(SettingsViewState(time = formattedDate))
            // Reload is emitted after the new time in the same coroutine, so the sheet closes only
            // once the refreshed time is already in state.
            eventState.emit(SettingsAction.Reload)
        }
    }
}
