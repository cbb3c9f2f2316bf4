/*
 * Turns raw booking amounts into the formatted cost breakdown shown on booking details. convert
 * builds the green-fee row, one fee row per add-on price, the deposit and due-at-course rows, and
 * the overall total. It formats every amount through the same currency formatter and takes row
 * titles from string resources. The player-group green-fee lines pass through unchanged.
 */
package com.evsara.shared.presentation.ui.bookings.details.mappers

import app.checkout.model.TitleValueEntry
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import app.booking2.BookingCostViewData
import currency.CurrencyFormatter
import javax.inject.Inject
import analytics.model.Converter
import reservation.MidaZoAddOnPrice

class BookingCostViewDataMapper @Inject constructor(
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val resourceProvider: ResourceProvider
) : Converter<BookingCostViewDataMapper.Input, BookingCostViewData> {

    data class Input(
        val amountDueOnline: Double,
        val amountDueAtCourse: Double,
        val greenFeeAmount: Double,
        val greensFeeBySchedulePlayerGroups: List<String>,
        val totalAmount: Double,
        val adjustments: List<MidaZoAddOnPrice>,
    )

    override fun convert(input: Input): BookingCostViewData {
        val greensFee = TitleValueEntry(
            title = resourceProvider.getString(R.string.MidaZoCheckout_GreenFeesTitle),
            value = formatCostAmountUseCase.formatWithSign(input.greenFeeAmount)
        )
        val greensFeeBySchedulePlayerGroups = input.greensFeeBySchedulePlayerGroups
        /**
         * Simple add-ons show their name and amount. WithPrice add-ons put quantity, name and unit
         * price in the title and the line total in the value: quantity 2, name "Golf Car" and
         * price 10.0 give the title "2 Golf Car x " followed by the formatted 10.0. An empty
         * adjustments list gives an empty fee list.
         */
        val adjustments = input.adjustments.map { addOn ->
            when (addOn) {
                is MidaZoAddOnPrice.Simple -> TitleValueEntry(
                    title = addOn.name,
                    value = formatCostAmountUseCase.formatWithSign(addOn.amount)
                )
                is MidaZoAddOnPrice.WithPrice -> TitleValueEntry(
                    title = "${addOn.quantity} ${addOn.name} x ${formatCostAmountUseCase.formatWithSign(addOn.price)}",
                    value = formatCostAmountUseCase.formatWithSign(addOn.totalPrice)
                )
            }
        }
        /**
         * Always exactly two rows, deposit first and then the amount due at course; the total
         * below is formatted from its own input and is not summed from these rows.
         */
        val total = listOf(
            TitleValueEntry(
                title = resourceProvider.getString(R.string.MidaZoCheckout_DepositTitle),
                value = formatCostAmountUseCase.formatWithSign(input.amountDueOnline)
            ),
            TitleValueEntry(
                title = resourceProvider.getString(R.string.MidaZoCheckout_DueAtCourseTitle),
                value = formatCostAmountUseCase.formatWithSign(input.amountDueAtCourse)
            )
        )
        val totalAmount = formatCostAmountUseCase.formatWithSign(input.totalAmount)
        return BookingCostViewData(
            greenFeesEntry = greensFee,
            greenFeesByPlayerGroup = greensFeeBySchedulePlayerGroups,
            feeEntries = adjustments,
            totalEntries = total,
            total = totalAmount
        )
    }
}
