/*
 * Maps an error DTO to an ApiException, choosing the subtype by its number and the message through
 * a fallback chain.
 */
package errors

import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.common.models.exceptions.ObsoleteVersionException
import com.evsara.shared.common.models.exceptions.UnableToProcessCreditCardException
import com.evsara.shared.networkservice.common.models.dto.ErrorDto

fun ErrorDto.toApiException(): ApiException {
    return when (number) {
        // Codes 33 and 17 get dedicated subclasses carrying the raw description.
        33 -> {
            ObsoleteVersionException(33, description)
        }
        17 -> {
            UnableToProcessCreditCardException(17, description)
        }
        else -> {
            // Any other code, including a null number stored as -1, yields a plain ApiException.
            ApiException(
                number ?: -1,
                if (number == 4) {
                    // Only code 4 prefers validationText, using description when that is null.
                    validationText ?: description
                } else {
                    // Falls back to the first message of the first error map entry
                    description ?: errors?.entries?.firstOrNull()?.value?.first() ?: ""
                }
            )
        }
    }
}
