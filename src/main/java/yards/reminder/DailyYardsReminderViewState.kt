package yards.reminder

/**
 * Immutable view state of the daily yards reminder time.
 */
data class DailyYardsReminderViewState(
    val hour: Int,
    val minute: Int,
    val isSet: Boolean,
    val formattedTime: String,
)
