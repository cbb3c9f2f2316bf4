/*
 * Restores the saved yards reminder by reading its stored JSON once, parsing it into a
 * ReminderNotificationDto, and scheduling the mapped notification. A null at either step ends the
 * call without scheduling anything.
 */
package com.evsara.golfapp.repository.commons.utils

import mapper.ReminderNotificationMapper
import reminders.AlarmType
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.repository.yards.dto.ReminderNotificationDto
import com.evsara.shared.storage.reminders.ReminderPreferences
import com.evsara.shared.systemservice.alarm.NotificationScheduler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Singleton scope means the injector shares one instance, and the class keeps no mutable state.
 */
@Singleton
class YardsReminderProvider
@Inject
constructor(
    private val remindersDataStore: ReminderPreferences,
    private val notificationScheduler: NotificationScheduler,
    private val serializerUtils: JsonConverter,
    private val dispatcherProvider: DispatcherProvider
) {

    // Reschedules the stored yards reminder, if one is saved.
    suspend fun ensureScheduledReminder() {

        // Reading preferences, parsing and scheduling all run on the provider's io dispatcher.
        withContext(dispatcherProvider.io) {

            // first() takes only the current stored value and stops collecting, so the call
            // finishes instead of following later changes.
            remindersDataStore.getYardsReminder().first()
                ?.let { yardsReminderJson ->
                    serializerUtils.fromJson(yardsReminderJson, ReminderNotificationDto::class.java)
                        ?.let {
                            // The notification is tagged with the yards-claim alarm type id.
                            notificationScheduler.scheduleRequest(
                                ReminderNotificationMapper.toNotification(it, AlarmType.YARDS_CLAIM.id)
                            )
                        }
                }
        }
    }
}
