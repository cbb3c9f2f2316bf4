/*
 * Picks IN or OUT from an amount's sign, each with its icon.
 */
package app.checkout.model

import androidx.annotation.DrawableRes
import com.evsara.shared.presentation.R

enum class CashFlowDirection(@DrawableRes val iconRes: Int) {
    IN(R.drawable.ic_plus),
    OUT(R.drawable.ic_minus);

    companion object {
        /**
         * Zero gives IN; NaN fails the comparison and gives OUT.
         */
        fun fromAmount(amount: Double): CashFlowDirection =
            if (amount >= 0) IN else OUT
    }
}
