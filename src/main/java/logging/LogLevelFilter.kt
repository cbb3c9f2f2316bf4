package logging

import io.getstream.log.c_2
import io.getstream.log.d_2

internal class LogLevelFilter(private val logLevel: LogLevel) : c_2 {

    /**
     * ALL and NOTHING ignore priority. Other levels keep priorities whose c() reaches the
     * threshold.
     */
    override fun a(priority: d_2, tag: String) = when (logLevel) {
        LogLevel.NOTHING -> false
        LogLevel.ALL -> true
        LogLevel.DEBUG -> priority.c() >= d_2.DEBUG.c()
        LogLevel.WARN -> priority.c() >= d_2.WARN.c()
        LogLevel.ERROR -> priority.c() >= d_2.ERROR.c()
    }
}
