/*
 * ApiException defaulting a null error code to -1 and a null message to fixed text.
 */
package com.evsara.shared.repository.vellevex.cache.models

import com.evsara.shared.common.models.exceptions.ApiException

class NoMidaZoPromoDatesExceptions(errorCode: Int?, message: String?) :
    ApiException(errorCode ?: -1, message ?: "No tee time promo dates")
