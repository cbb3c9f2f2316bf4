package com.evsara.shared.repository.feed.models

import com.evsara.shared.common.models.exceptions.ApiException

/**
 * Thrown when the customers involved are not buddies
 */
class CustomersNotBuddiesException(errorCode: Int?, override val message: String?): ApiException(errorCode ?: -1, message ?: "Customers must be buddies")
