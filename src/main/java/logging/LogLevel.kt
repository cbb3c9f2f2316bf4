/*
 * Ranks logging levels by severity, from ALL (0) up to NOTHING (4).
 */
package logging

enum class LogLevel(private val severity: Int) {
    ALL(0),
    DEBUG(1),
    WARN(2),
    ERROR(3),
    NOTHING(4);

    /**
     * For example, WARN.isEnabledFor(ERROR) is true because 3 >= 2, but WARN.isEnabledFor(DEBUG)
     * is false.
     */
    fun isEnabledFor(level: LogLevel) = level.severity >= severity
}
