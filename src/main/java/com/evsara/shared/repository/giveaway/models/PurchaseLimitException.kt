/*
 * An ApiException subclass that carries the fixed code 126 along with a caller-supplied message,
 * which may be null.
 */
package com.evsara.shared.repository.giveaway.models

import com.evsara.shared.common.models.exceptions.ApiException

class PurchaseLimitException(override val message: String?) : ApiException(CODE, message) {

    companion object {
        const val CODE = 126
    }
}
