/*
 * Supplies fixed transfer states to Compose previews: a payee with a username and a validated
 * account, the same payee without a username and with the not-validated flag set, and the idle
 * state.
 */
package com.evsara.shared.presentation.ui.brasavio.send

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import app.checkout.model.InputFieldViewData

import app.transfer.payee.TransferState

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class SendPreviewProvider : PreviewParameterProvider<TransferState> {
    /**
     * The order here is the order the preview instances appear in. Both detail states leave
     * message and profilePictureUrl empty, so their previews show the screen without those values.
     */
    override val values: Sequence<TransferState> = sequenceOf(
        TransferState.PayeeDetails(
            name = "John Doe",
            username = "@johndoe",
            message = "",
            balance = "$500",
            amount = InputFieldViewData("$30"),
            profilePictureUrl = "",
            sendBtnAmount = "$30",
            isAmountValid = true,
            isPayeeAccountNotValidated = false,
        ),
        TransferState.PayeeDetails(
            name = "John Doe",
            username = null,
            message = "",
            balance = "$500",
            amount = InputFieldViewData("$30"),
            profilePictureUrl = "",
            sendBtnAmount = "$30",
            isAmountValid = true,
            isPayeeAccountNotValidated = true,
        ),
        TransferState.TransferIdle,
    )
}
