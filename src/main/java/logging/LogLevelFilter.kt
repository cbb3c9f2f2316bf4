package logging

import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority

internal class LogLevelFilter(private val logLevel: LogLevel) : IsLoggableValidator {

    /**
     * ALL and NOTHING ignore priority. Other levels keep priorities whose level reaches the
     * threshold.
     */
    override fun isLoggable(priority: Priority, tag: String) = when (logLevel) {
        LogLevel.NOTHING -> false
        LogLevel.ALL -> true
        LogLevel.DEBUG -> priority.level >= Priority.DEBUG.level
        LogLevel.WARN -> priority.level >= Priority.WARN.level
        LogLevel.ERROR -> priority.level >= Priority.ERROR.level
    }
}
