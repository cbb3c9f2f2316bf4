/*
 * Holds a log level and an optional handler as plain data.
 */
package logging

internal data class ChatLoggerConfigImpl(
    override val level: LogLevel,
    override val handler: ChatLogHandler?,
) : ChatLoggerConfig
