package logging

/**
 * With a null handler, HandlerLogWriter drops every message.
 */
interface ChatLoggerConfig {

    /**
     * The logging level for the logger.
     */
    val level: LogLevel

    /**
     * Optional handler that receives the log messages.
     */
    val handler: ChatLogHandler?
}
