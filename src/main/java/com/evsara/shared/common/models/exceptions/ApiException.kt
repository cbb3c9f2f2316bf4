/*
 * Exception carrying a numeric code, -1 when omitted, and an overridden message.
 */
package com.evsara.shared.common.models.exceptions

open class ApiException(open val code: Int = -1, override val message: String?): Exception()
