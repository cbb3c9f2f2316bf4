/*
 * Validates scoring input as an Int above zero, returning a localized error string on failure or
 * null on success.
 */
package com.evsara.shared.presentation.usecase.scoring

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import javax.inject.Inject

class ScoringValueValidator @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun validatePositiveInteger(value: String): String? {
        // Blank, non-numeric or out-of-range text gives null here.
        val number = value.toIntOrNull()
        return if (number == null || number <= 0) resourceProvider.getString(R.string.General_InvalidValue) else null
    }
}
