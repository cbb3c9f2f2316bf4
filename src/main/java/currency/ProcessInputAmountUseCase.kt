/*
 * Decides what an amount field shows after an edit: blank clears it, acceptable text is kept,
 * anything else reverts to the previous text.
 */
package currency

import com.evsara.shared.common.utils.DistanceFormatter
import javax.inject.Inject

class ProcessInputAmountUseCase @Inject constructor(
    private val formatUtil: DistanceFormatter
) {
    fun process(newAmount: String, oldAmount: String): String {
        val matches = AmountRegex.PATTERN.matches(newAmount)
        val processedAmount = when {
            newAmount.isBlank() -> ""
            // Text matching the pattern that contains a separator or zero is kept without parsing.
            matches && (newAmount.contains(".") || newAmount.contains(",") || newAmount.contains("0")) -> newAmount
            matches -> {
                // -1.0 marks a failed parse, which keeps oldAmount; "abc" already fails the
                // pattern and also reverts.
                val amount = formatUtil.parseDouble(newAmount, -1.0).takeUnless { it == -1.0 }
                if (amount != null) newAmount else oldAmount
            }
            else -> oldAmount
        }
        return processedAmount
    }
}
