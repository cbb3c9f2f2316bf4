/*
 * Produces the title/value rows for a redemption cost summary. The first row is the item itself,
 * priced in yards plus optional cash. Each adjustment then gets one row with a signed currency
 * amount.
 */
package com.evsara.shared.presentation.usecase.yards

import app.redeem.RedeemItemInput
import currency.CurrencyFormatter
import javax.inject.Inject
import app.checkout.model.TitleValueEntry
import yards3.StoreItemDetails

class GetYardsRedemptionCostEntriesUseCase @Inject constructor(
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val formatYardsPriceUseCase: FormatYardsPriceUseCase,
) {

    fun getRedemptionCostEntries(
        details: StoreItemDetails,
        input: RedeemItemInput
    ) = buildList<TitleValueEntry> {
        add(
            TitleValueEntry(
                title = input.itemName,
                value = formatYardsPriceUseCase.format(
                    yardCost = input.yardsPrice,
                    cashCost = details.productPrice
                )
            )
        )
        // Adjustments keep their list order after the item row, and an empty adjustments list
        // yields only the item row.
        details.adjustments.forEach {
            add(
                TitleValueEntry(
                    title = it.name,
                    value = formatCostAmountUseCase.formatWithSign(it.amount)
                )
            )
        }
    }
}
