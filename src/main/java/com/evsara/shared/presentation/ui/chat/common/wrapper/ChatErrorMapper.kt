/*
 * Always throws instead of returning: a network error with server code 4 becomes
 * ChatUnavailableException, and any other error goes through toChatException. Used with toResult,
 * this throw takes the place of toResult's own.
 */
package com.evsara.shared.presentation.ui.chat.common.wrapper

import app.chat.errors.toChatException
import com.evsara.shared.common.models.exceptions.ChatException
import com.evsara.shared.common.models.exceptions.ChatUnavailableException
import io.getstream.result.Error

internal object ChatErrorMapper : (Error?) -> ChatException {
    // a network error with code 4 means the chat is unavailable
    override fun invoke(error: Error?): ChatException =
        if (error is Error.NetworkError && error.serverErrorCode == 4) {
            throw ChatUnavailableException(error.message)
        } else {
            throw error.toChatException()
        }
}
