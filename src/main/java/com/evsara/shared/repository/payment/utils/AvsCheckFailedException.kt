/*
 * Defines an exception type whose only state is the message it passes to Exception.
 */
package com.evsara.shared.repository.payment.utils

class AvsCheckFailedException(override val message: String?) : Exception(message)
