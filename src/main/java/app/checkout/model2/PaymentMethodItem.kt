package app.checkout.model2

import app.checkout.model.InputFieldViewData
import com.evsara.shared.presentation.R

sealed class PaymentMethodItem(
    open val title: String,
    open val subtitle: String,
    open val iconRes: Int
) {
    /**
     * csc is nullable, so a card item can exist without a security-code input field.
     */
    data class CardItem(
        override val title: String,
        override val subtitle: String,
        override val iconRes: Int,
        val id: Int,
        val csc: InputFieldViewData?
    ) : PaymentMethodItem(title, subtitle,iconRes,)

    /**
     * This uses empty title and subtitle and icon resource 0, so the UI must not try to load an
     * icon from it.
     */
    data object NoCardItem : PaymentMethodItem("", "", 0)

    /**
     * The title always comes from brasaVioName, and the icon is fixed to ic_brasavio.
     */
    data class BrasaVioItem(
        override val subtitle: String,
        val brasaVioName: String
    ) : PaymentMethodItem(brasaVioName, subtitle, R.drawable.ic_brasavio)

    /** The items under the names the checkout previews give their fields. */
    companion object {
        fun CardItem(bankName: String, last4Digits: String, drawableResId: Int, isSelected: Int, input: InputFieldViewData?) =
            CardItem(title = bankName, subtitle = last4Digits, iconRes = drawableResId, id = isSelected, csc = input)

        fun BrasaVioItem(balance: String, title: String) = BrasaVioItem(subtitle = balance, brasaVioName = title)
    }
}
