/*
 * Decides which failure of the flag call reportMember tolerates. Only a network error with status
 * code -1 and server code 1000 returns null.
 */
package com.evsara.shared.presentation.ui.chat.common.wrapper

import app.chat.errors.toChatException
import io.getstream.chat.android.models.Flag
import io.getstream.result.Error

internal object FlagErrorMapper : (Error?) -> Flag? {
    override fun invoke(error: Error?): Flag? {
        // A null or non-network error fails the safe cast and is thrown as a ChatException.
        val networkError = error as? Error.NetworkError ?: throw error.toChatException()
        if (networkError.statusCode != -1 || networkError.serverErrorCode != 1000) {
            throw error.toChatException()
        }
        // this error is ignored and yields no flag
        return null
    }
}
