/*
 * IOException subtype whose message defaults to null and is exposed through the override.
 */
package com.evsara.shared.common.models.exceptions

import java.io.IOException

class NetworkConnectionException(override val message: String? = null): IOException()
