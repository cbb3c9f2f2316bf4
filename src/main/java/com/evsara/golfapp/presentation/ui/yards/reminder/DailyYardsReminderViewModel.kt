/*
 * Drives a daily yards reminder screen through two flows: a view state (hour, minute, on/off
 * switch, formatted time) and a separate reminder outcome. initData must run first; it loads any
 * saved reminder, logs where the screen was opened from and replaces the default state built from
 * the cached time. onTimeChange and onSetCheckedChange edit the state, then onSetReminderCompleted
 * removes or stores the reminder, or reports Active when notifications are off. The screen calls
 * acknowledgeEvent after handling an outcome.
 */
package com.evsara.golfapp.presentation.ui.yards.reminder

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.reminders.RemindersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import data.DataService
import reminder.ReminderNotification
import reminder.ReminderNotification.Schedule.ReminderNotificationTime
import analytics.EventParam.Param
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mappers.ReminderViewStateMapper
import mappers.ReminderViewStateMapper.ReminderMapperInput
import java.time.ZonedDateTime
import yards.reminder.DailyYardsReminderViewState
import yards.reminder.ReminderState

@HiltViewModel
class DailyYardsReminderViewModel @Inject constructor(
    private val notificationsSettingsService: DataService,
    private val remindersRepository: RemindersRepository,
    private val viewStateMapper: ReminderViewStateMapper,
    private val dateUtils: DateHelper
) : BaseSharedViewModel() {

    private lateinit var openedFrom: EventProperty.StoreProperties.DailyReminderLocation.DailyReminderLocationType
    /**
     * The lazy delegate reads the clock once, on first access, so every later getCurrentTime call
     * returns that same instant for the ViewModel's life. It must be declared above viewState,
     * whose initializer reads it; if it came later, the delegate would not exist yet when
     * viewState is built.
     */
    @get:JvmName("currentTimeValue") private val currentTime by lazy(CurrentTimeSupplier)

    private fun getCurrentTime(): ZonedDateTime = currentTime

    /**
     * Defaults the picker to the moment the ViewModel was created with the switch on, so 14:05
     * gives hour 14, minute 5 and "2:05 PM".
     */
    private fun initialViewState(): DailyYardsReminderViewState =
        DailyYardsReminderViewState(
            hour = getCurrentTime().hour,
            minute = getCurrentTime().minute,
            isSet = true,
            formattedTime = dateUtils.formatSystemZonedDateTime(
                getCurrentTime().toEpochSecond(),
                format = "h:mm a"
            )
        )

    private val viewState: MutableStateFlow<DailyYardsReminderViewState> = MutableStateFlow(initialViewState())

    private val reminderEvents: MutableStateFlow<ReminderState> = MutableStateFlow(ReminderState.Pending)

    /**
     * Resetting to Pending is needed because a StateFlow drops a value equal to its current one,
     * so a second Idle after an earlier Idle would never reach collectors.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            reminderEvents.emit(ReminderState.Pending)
        }
    }

    fun getReminderEvents(): StateFlow<ReminderState> = reminderEvents

    fun initData(openedFrom: EventProperty.StoreProperties.DailyReminderLocation.DailyReminderLocationType) {
        // Stored before loading because onSetReminderCompleted reads it for tracking, and reading
        // an unset lateinit throws.
        this.openedFrom = openedFrom
        runSafely(scheduleLoading = true) {
            // A null result means no reminder is saved, which is logged as toggle off.
            val reminderTime = remindersRepository.getDailyYardsReminder()
            val time = getCurrentTime()
            trackEvent(
                AnalyticsEvent.YardsEvents.DailyReminder(
                    location = openedFrom,
                    status = Param.ToggleStatus.fromBoolean(reminderTime != null)
                )
            )
            viewState.emit(
                viewStateMapper.map(ReminderMapperInput(time, reminderTime))
            )
        }
    }

    fun onSetCheckedChange(isChecked: Boolean) {
        viewModelScope.launch {
            viewState.emit(
                viewState.value.copy(isSet = isChecked)
            )
        }
    }

    fun onSetReminderCompleted() {
        runSafely(scheduleLoading = true) {
            // The switch is checked first, then notification settings; only the last branch stores
            // a reminder, at the hour and minute the user picked.
            if (viewState.value.isSet.not()) {
                remindersRepository.removeDailyYardsReminder()
                reminderEvents.emit(ReminderState.Idle)
            } else if (notificationsSettingsService.isNotificationsEnabled().not()) {
                // Notifications are turned off, so the reminder cannot be scheduled yet.
                reminderEvents.emit(ReminderState.Active)
            } else {
                with(viewState.value) {
                    remindersRepository.setDailyYardsReminder(
                        ReminderNotification(
                            ReminderNotificationTime(hour, minute),
                            resourceProvider.getString(R.string.YardsReminder_NotificationTitle),
                            resourceProvider.getString(R.string.YardsReminder_NotificationMessage)
                        )
                    )
                }
                reminderEvents.emit(ReminderState.Idle)
            }
            // Runs after whichever branch ran, so the logged status is the switch state even when
            // nothing was scheduled.
            trackEvent(
                AnalyticsEvent.YardsEvents.DailyReminderSet(
                    openedFrom,
                    Param.ToggleStatus.fromBoolean(viewState.value.isSet)
                )
            )
        }
    }

    /**
     * Leaves isSet as it was and formats the new time against the cached creation time, not the
     * time of the edit.
     */
    fun onTimeChange(hour: Int, minute: Int) {
        viewModelScope.launch {
            viewState.emit(
                viewState.value.copy(
                    hour = hour,
                    minute = minute,
                    formattedTime = viewStateMapper.formatTimeText(getCurrentTime(), hour, minute)
                )
            )
        }
    }

    fun getViewState(): StateFlow<DailyYardsReminderViewState> = viewState

}
