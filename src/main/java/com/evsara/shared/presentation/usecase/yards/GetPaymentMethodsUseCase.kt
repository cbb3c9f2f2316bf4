/*
 * Assembles the payment method choices for checkout. The first entry is a card built from the
 * given payment source, or a no-card placeholder when there is none. A balance entry follows only
 * when a balance is known. The card entry reads its type, masked number and id from the source and
 * asks the repository's options whether a CSC input is needed. The balance entry puts the signed,
 * formatted balance into a localized subtitle.
 */
package com.evsara.shared.presentation.usecase.yards

import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.vellevex.common.utils.cardIconRes
import com.evsara.shared.repository.payment.PaymentSourceRepository
import app.checkout.model.InputFieldViewData
import app.checkout.model2.PaymentMethodItem
import currency.CurrencyFormatter
import javax.inject.Inject
import payment.PaymentSource

class GetPaymentMethodsUseCase @Inject constructor(
    private val paymentRepository: PaymentSourceRepository,
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val resourceProvider: ResourceProvider
) {
    suspend fun getPaymentMethods(
        brasaVioBalance: Double?,
        paymentSource: PaymentSource?,
        brasaVioName: String
    ): List<PaymentMethodItem> {
        // The card slot is never null, so the returned list always has one or two items, with the
        // card first.
        val cardItem = if(paymentSource == null) {
            PaymentMethodItem.NoCardItem
        } else {
            PaymentMethodItem.CardItem(
                title = paymentSource.fetchType().name,
                subtitle = paymentSource.fetchMaskedFirstLastFour(),
                iconRes = paymentSource.fetchType().cardIconRes(),
                id = paymentSource.fetchId(),
                // The CSC field is only offered when the payment source options require it
                csc =
                    InputFieldViewData(value = "").takeIf {
                        // A null options result counts as not requiring the CSC, so csc stays
                        // null.
                        paymentRepository.getPaymentSourceOptions()?.isRequiresCscForCheckout() == true
                    }
            )
        }
        // This is null when brasaVioBalance is null, and listOfNotNull then drops it.
        val brasaVioItem =
            brasaVioBalance?.let {
                PaymentMethodItem.BrasaVioItem(
                    subtitle = resourceProvider.getFormattedString(
                        resId = R.string.SelectPaymentMethod_BrasaVioSubtitle,
                        formatCostAmountUseCase.formatWithSign(brasaVioBalance)
                    ),
                    brasaVioName = brasaVioName
                )
            }
        return listOfNotNull(cardItem, brasaVioItem)
    }
}
