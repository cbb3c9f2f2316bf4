/*
 * Pairs each reminder's scheduled alarm with a stored preference. The set methods cancel any alarm
 * of that type, schedule a new one from the mapped request, then persist state, while the remove
 * methods cancel the alarm and then clear state. Preference reads and writes run on the IO
 * dispatcher, and scheduler calls run on the caller's context. The spin reminder stores only an
 * enabled flag, whereas the yards reminder stores the whole request as JSON so its time can be
 * read back.
 */
package com.evsara.shared.repository.reminders

import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.repository.yards.dto.ReminderNotificationDto
import com.evsara.shared.storage.reminders.ReminderPreferences
import com.evsara.shared.systemservice.alarm.NotificationScheduler
import mapper.ReminderNotificationMapper
import reminders.AlarmType
import reminder.ReminderNotification
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RemindersRepositoryImplementation @Inject constructor(
    private val notificationScheduler: NotificationScheduler,
    private val remindersDataStore: ReminderPreferences,
    private val serializerUtils: JsonConverter,
    private val dispatcherProvider: DispatcherProvider,
) : RemindersRepository {

    override suspend fun isSpinReminderSet(): Boolean {
        return withContext(dispatcherProvider.io) {
            // A missing flag counts as set, so this reports true until removeSpinReminder stores
            // false.
            remindersDataStore.getSpinReminderEnabled().first() ?: true
        }
    }

    override suspend fun getDailyYardsReminder(): Long? {
        return withContext(dispatcherProvider.io) {
            // Null when nothing is stored or fromJson yields null; otherwise the stored time.
            remindersDataStore.getYardsReminder().first()?.let {
                serializerUtils.fromJson(it, ReminderNotificationDto::class.java)?.time
            }
        }
    }

    override suspend fun removeSpinReminder() {
        notificationScheduler.cancelAlarm(AlarmType.SPIN_THE_WHEEL.id)

        withContext(dispatcherProvider.io) {
            remindersDataStore.setSpinReminderEnabled(false)
        }
    }

    override suspend fun setSpinReminder(request: ReminderNotification) {
        val dto = ReminderNotificationMapper.toDto(request)

        val alarmType = AlarmType.SPIN_THE_WHEEL

        // Cancelling by the same id first clears any earlier spin alarm before the new request is
        // scheduled.
        notificationScheduler.cancelAlarm(alarmType.id)
        notificationScheduler.scheduleRequest(ReminderNotificationMapper.toNotification(dto, alarmType.id))

        withContext(dispatcherProvider.io) {
            remindersDataStore.setSpinReminderEnabled(true)
        }
    }

    override suspend fun setDailyYardsReminder(request: ReminderNotification) {
        val dto = ReminderNotificationMapper.toDto(request)

        val alarmType = AlarmType.YARDS_CLAIM

        notificationScheduler.cancelAlarm(alarmType.id)
        notificationScheduler.scheduleRequest(ReminderNotificationMapper.toNotification(dto, alarmType.id))

        withContext(dispatcherProvider.io) {
            // The same DTO used for scheduling is serialized, so getDailyYardsReminder reads back
            // the scheduled time.
            val yardsReminder = serializerUtils.toJson(dto, ReminderNotificationDto::class.java)
            remindersDataStore.setYardsReminder(yardsReminder)
        }
    }

    override suspend fun removeDailyYardsReminder() {
        notificationScheduler.cancelAlarm(AlarmType.YARDS_CLAIM.id)

        withContext(dispatcherProvider.io) {
            remindersDataStore.clearYardsReminder()
        }
    }
}
