package com.evsara.golfapp.presentation.ui.yards.reminder

import java.time.ZonedDateTime

/**
 * Supplies the current system time via [ZonedDateTime.now].
 */
internal object CurrentTimeSupplier : () -> ZonedDateTime {
    /**
     * Evaluated on every call; callers that cache the result keep a fixed instant.
     */
    override fun invoke(): ZonedDateTime = ZonedDateTime.now()
}
