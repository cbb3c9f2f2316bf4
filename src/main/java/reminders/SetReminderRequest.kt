package reminders

/**
 * Holds the reminder text plus a Schedule. Because Schedule is sealed, a when over it covers only
 * OneTime and Daily.
 */
data class SetReminderRequest(
    val details: Schedule,
    val title: String,
    val message: String
) {

    /**
     * Interface representing the scheduling strategy for a reminder.
     */
    sealed interface Schedule {

        /**
         * Represents a one-time reminder that occurs at a specific epoch time.
         *
         * @param epochTime The time since the Unix epoch.
         */
        data class OneTime(val epochTime: Long) : Schedule

        /**
         * Represents a recurring daily reminder that occurs at a specific time each day.
         *
         * @param hour The hour of the day.
         * @param minute The minute of the hour.
         */
        data class Daily(val hour: Int, val minute: Int) : Schedule
    }
}
