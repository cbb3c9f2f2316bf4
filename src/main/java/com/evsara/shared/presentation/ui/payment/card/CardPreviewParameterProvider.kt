/*
 * Supplies Compose preview tooling with five sample card form states: four CardFormData instances
 * followed by CardFormNone. Each CardFormData gets a first string, ten InputFieldViewData slots
 * holding empty text, the literal MM/YY, false and Add Card. The four differ only in that first
 * string, which alternates between Add Card & Pay and Add Card, and in which of the ten slots are
 * null.
 */
package com.evsara.shared.presentation.ui.payment.card

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model.InputFieldViewData
import app.payment2.CardFormAction

class CardPreviewParameterProvider : PreviewParameterProvider<CardFormAction> {
    /**
     * Because this is a getter, each read builds a new sequence with new data objects.
     */
    override val values: Sequence<CardFormAction>
        get() {
            // Null slots by position: none, then slot ten, then slots six to nine, then slots six
            // to ten. The previews therefore step from a fully filled form to one with only the
            // first five slots set, and CardFormNone comes last.
            return sequenceOf<CardFormAction>(
                CardFormAction.CardFormData(
                    "Add Card & Pay",
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    "MM/YY",
                    false,
                    "Add Card"
                ),
                CardFormAction.CardFormData(
                    "Add Card",
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    null,
                    "MM/YY",
                    false,
                    "Add Card"
                ),
                CardFormAction.CardFormData(
                    "Add Card & Pay",
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    null,
                    null,
                    null,
                    null,
                    InputFieldViewData(""),
                    "MM/YY",
                    false,
                    "Add Card"
                ),
                CardFormAction.CardFormData(
                    "Add Card",
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    InputFieldViewData(""),
                    null,
                    null,
                    null,
                    null,
                    null,
                    "MM/YY",
                    false,
                    "Add Card"
                ),
                CardFormAction.CardFormNone
            )
        }
}
