/*
 * Forwards each StreamLogger call to the ChatLogHandler method that matches its priority; with a
 * null handler, every message is dropped.
 */
package logging

import io.getstream.log.Priority
import io.getstream.log.StreamLogger

internal class HandlerLogWriter(private val handler: ChatLogHandler?) : StreamLogger {

    override fun log(priority: Priority, tag: String, message: String, throwable: Throwable?) {
        handler?.apply {
            when (priority) {
                Priority.VERBOSE -> logVerbose(tag, message)
                Priority.DEBUG -> logDebug(tag, message)
                Priority.INFO -> logInfo(tag, message)
                Priority.WARN -> logWarn(tag, message)
                // ASSERT shares the error path, where a non-null throwable selects
                // logErrorWithThrowable. The VERBOSE through WARN branches pass no throwable on.
                Priority.ERROR, Priority.ASSERT -> if (throwable == null) {
                    logError(tag, message)
                } else {
                    logErrorWithThrowable(tag, message, throwable)
                }
            }
        }
    }
}
