package com.evsara.golfapp.presentation.ui.commons.utils

import javax.inject.Inject
import javax.inject.Singleton

// injected holder for a single optional Long value
@Singleton
class LongValueHolder @Inject constructor() {
    /**
     * Shared across all injectors of the singleton; null means no value has been stored yet.
     */
    var value: Long? = null
}
