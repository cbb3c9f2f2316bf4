package app.brasavio

import com.evsara.shared.common.utils.DistanceFormatter
import javax.inject.Inject

class ParseBrasaVioAmountUseCase @Inject constructor(
    private val formatUtils: DistanceFormatter
) {

    /**
     * Drops the first character and keeps the rest only if it parses as a number. Nothing after it
     * (an emptied field) gives an empty amount; unparsable or -1 results fall back to oldInput,
     * which may itself be null.
     */
    fun parse(input: String, oldInput: String? = null): String? {
        if (input.drop(1).isBlank()) return ""
        return input.takeIf(String::isNotBlank)?.let {
            // Drop the leading character
            return@let it.substring(1)
        }?.takeIf(String::isNotBlank)?.takeIf { text ->
            // Check if the result is double or number format
            formatUtils.parseDouble(text, default = -1.0) != -1.0
        } ?: oldInput
    }
}
