package logging

import io.getstream.log.d_2
import io.getstream.log.i_2

internal class HandlerLogWriter(private val handler: ChatLogHandler?) : i_2 {

    override fun a(priority: d_2, tag: String, message: String, throwable: Throwable?) {
        // With a null handler, every message is dropped silently.
        handler?.apply {
            when (priority) {
                d_2.VERBOSE -> logVerbose(tag, message)
                d_2.DEBUG -> logDebug(tag, message)
                d_2.INFO -> logInfo(tag, message)
                d_2.WARN -> logWarn(tag, message)
                // ASSERT is reported as an error, and the throwable is passed on only when
                // present.
                d_2.ERROR, d_2.ASSERT -> if (throwable == null) {
                    logError(tag, message)
                } else {
                    logErrorWithThrowable(tag, message, throwable)
                }
            }
        }
    }
}
