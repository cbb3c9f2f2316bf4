/*
 * Open exception base that forwards its message to Exception's constructor.
 */
package com.evsara.shared.common.models.exceptions

open class ChatException(override val message: String?): Exception(message)
