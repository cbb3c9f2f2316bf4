/*
 * Identifies reminder alarms by an integer id; fromId returns null for a null or unknown id.
 */
package reminders

enum class AlarmType(val id: Int) {
    YARDS_CLAIM(1),
    SPIN_THE_WHEEL(2);

    companion object {
        fun fromId(id: Int?) = entries.find { it.id == id }
    }

}
