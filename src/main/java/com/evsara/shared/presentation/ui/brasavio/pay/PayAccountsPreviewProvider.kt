/*
 * Supplies preview tooling with three send-money states: two filled states that differ only in the
 * fifth argument ("$5" versus null) and in the seventh value ("$35" versus "$30", matching "$30"
 * plus "$5" and "$30" alone), followed by the empty state.
 */
package com.evsara.shared.presentation.ui.brasavio.pay

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model.InputFieldViewData
import sendmoney.SendMoneyState

internal class PayAccountsPreviewProvider : PreviewParameterProvider<SendMoneyState> {
    /**
     * The getter builds a new sequence on every read, but every element is a fixed literal, so
     * each read yields equal states.
     */
    override val values: Sequence<SendMoneyState>
        get() = sequenceOf(
            SendMoneyState.SendMoneyData(
                "Cedar Hollow Club",
                "",
                "\$500",
                InputFieldViewData("\$30"),
                InputFieldViewData("\$5"),
                "",
                "\$35",
                true,
                false,
            ),
            SendMoneyState.SendMoneyData(
                "Cedar Hollow Club",
                "",
                "\$500",
                InputFieldViewData("\$30"),
                null,
                "",
                "\$30",
                true,
                false,
            ),
            SendMoneyState.Empty
        )
}
