/*
 * Checks a field value against the regex carried by its ValidationType, giving OkState or
 * InvalidState with an optional localized message.
 */
package currency

import app.validation.ValidationState
import app.validation.ValidationType
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import javax.inject.Inject

/**
 * Validate user input field
 */
class ValidateInputFieldUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    fun validate(value: String, type: ValidationType): ValidationState {
        // The whole value must match, and the pattern is compiled again on each call.
        val isValid = Regex(type.pattern).matches(value)
        return if (isValid) ValidationState.OkState else ValidationState.InvalidState(
            type.errorMessageRes?.let { resourceProvider.getString(it) }
        )
    }
}
