/*
 * ChatException subtype that adds nothing beyond forwarding its message upward.
 */
package com.evsara.shared.common.models.exceptions

class ChatUnavailableException(override val message: String?): ChatException(message)
