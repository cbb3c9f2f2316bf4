package app.logging

/**
 * Interface for logging with a configurable level.
 */
interface Logger {
    /**
     * Logs an informational message.
     *
     * @param message The message to log.
     */
    fun info(message: String)

    /**
     * Logs a debug-level message.
     *
     * @param message The debug message to log.
     */
    fun debug(message: String)

    /**
     * Logs a warning message.
     *
     * @param message The warning message to log.
     */
    fun warn(message: String)

    /**
     * Logs an error message.
     *
     * @param message The error message to log.
     */
    fun error(message: String)

    /**
     * The current logging level.
     */
    var level: LogLevel

    /**
     * Defines the different log levels available in the logging system.
     * Levels are ordered from most verbose to least verbose.
     */
    enum class LogLevel(severity: Int) {
        /**
         * Most detailed logging level.
         */
        DEBUG(1),

        /**
         * General informational messages.
         */
        INFO(2),

        /**
         * Warning messages that indicate potential issues.
         */
        WARN(3),

        /**
         * Error messages that indicate problems requiring attention.
         */
        ERROR(4),

        /**
         * Disables logging completely.
         */
        OFF(5)
    }
}
