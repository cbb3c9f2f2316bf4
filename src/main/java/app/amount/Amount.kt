package app.amount

import com.evsara.shared.presentation.ui.common.views.texts.BaselineShiftTextViewData

/**
 * Represents a numerical amount: a plain integer, a value with decimals, or a range between two amounts.
 */
sealed interface Amount {
    /**
     * Both ends are themselves amounts, so a range can nest another range or mix integer and
     * decimal ends.
     */
    data class RangedValue(
        val start: Amount,
        val end: Amount
    ) : Amount

    data class IntegerValue(
        val raw: String
    ) : Amount

    data class DecimalValue(
        val decimal: BaselineShiftTextViewData
    ) : Amount
}
