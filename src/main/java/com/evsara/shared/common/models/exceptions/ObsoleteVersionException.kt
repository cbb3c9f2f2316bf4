/*
 * ApiException subtype that requires an explicit code and passes code and message upward.
 */
package com.evsara.shared.common.models.exceptions

class ObsoleteVersionException(override val code: Int, override val message: String?)
    : ApiException(code, message)
