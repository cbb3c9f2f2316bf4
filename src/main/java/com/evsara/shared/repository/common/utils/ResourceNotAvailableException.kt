/*
 * An ApiException for unavailable resources that turns a null error code into -1 and whose message
 * returns the given text.
 */
package com.evsara.shared.repository.common.utils

import com.evsara.shared.common.models.exceptions.ApiException

class ResourceNotAvailableException(errorCode: Int? = null, message: String? = null) : ApiException(errorCode ?: -1, message) {
    override val message: String? = message
}
