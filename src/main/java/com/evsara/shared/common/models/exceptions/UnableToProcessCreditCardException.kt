/*
 * ApiException subtype with a mandatory code, forwarding both values to the parent constructor.
 */
package com.evsara.shared.common.models.exceptions

class UnableToProcessCreditCardException(override val code: Int, override val message: String?)
    : ApiException(code, message)
