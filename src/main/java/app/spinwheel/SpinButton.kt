/*
 * Models the spin screen's action button as either a store button that is always enabled or a spin
 * button with a variable enabled flag.
 */
package app.spinwheel

import androidx.annotation.StringRes
import com.evsara.shared.presentation.R

sealed class SpinButton(
    open val isEnabled: Boolean,
    @StringRes val titleRes: Int
) {
    object StoreSpinButton : SpinButton(true, R.string.Spin_StoreBtn)

    data class EnabledSpinButton(override val isEnabled: Boolean) : SpinButton(isEnabled, R.string.Spin_Btn) {
        /**
         * Logs under the shorter name Spin.
         */
        override fun toString(): String {
            return "Spin(isEnabled=$isEnabled)"
        }
    }
}
