/*
 * Tuning constants for the search debounce and the minimum query length.
 */
package com.evsara.shared.presentation.ui.customer.common

object SearchConfig {
    const val MIN_QUERY_LENGTH = 1
    const val DEBOUNCE_MILLIS = 1000L
}
