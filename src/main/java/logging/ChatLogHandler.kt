/*
 * Defines the sink for log output; each method takes a tag and message, and the error variants
 * also take a throwable.
 */
package logging

interface ChatLogHandler {
    // Verbose messages are ignored unless an implementation overrides this.
    fun logVerbose(tag: Any, message: String) {}
    fun logDebug(tag: Any, message: String)
    fun logInfo(tag: Any, message: String)
    fun logWarn(tag: Any, message: String)
    fun logError(tag: Any, message: String)
    /**
     * Receives a throwable without any tag or message.
     */
    fun logThrowable(throwable: Throwable)
    fun logErrorWithThrowable(tag: Any, message: String, throwable: Throwable)
    fun logTaggedThrowable(tag: Any, throwable: Throwable)
}
