/*
 * Raises an ApiException with a fixed code and message when a buddy request is gone.
 */
package com.evsara.shared.repository.buddy.models

import com.evsara.shared.common.models.exceptions.ApiException

class BuddyRequestNotFoundException : ApiException(90, "The request is no longer available")
