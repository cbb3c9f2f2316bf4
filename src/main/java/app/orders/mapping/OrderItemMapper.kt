/*
 * Converts a store order into a display row. The order number becomes a hash string, and quantity
 * and name are joined into one description. Both the yard cost and the cash cost go into a single
 * price text, and the date is formatted from the whole order.
 */
package app.orders.mapping

import analytics.model.Converter
import com.evsara.shared.presentation.usecase.yards.FormatYardsOrderDateUseCase
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.presentation.usecase.yards.HashNumberFormatter
import javax.inject.Inject
import ui.order.OrderRowState
import yards3.OrderStatus
import yards3.StoreOrder

class OrderItemMapper @Inject constructor(
    private val formatOrderNumberUseCase: HashNumberFormatter,
    private val formatYardsPriceUseCase: FormatYardsPriceUseCase,
    private val getYardsOrderDateUseCase: FormatYardsOrderDateUseCase
) : Converter<StoreOrder, OrderRowState> {

    override fun convert(input: StoreOrder): OrderRowState {
        val hash = formatOrderNumberUseCase.toHashString(input.number)
        // For example, quantity 3 and name Gloves give "3 x Gloves".
        val itemDescription = "${input.quantity} x ${input.name}"
        val formattedPrice = formatYardsPriceUseCase.format(input.yardCost, input.cashCost)
        val formattedDate = getYardsOrderDateUseCase.formatOrderDate(input)

        // A null order code throws IllegalStateException. The final flag is true only for
        // COMPLETED status.
        return OrderRowState.OrderRowData(
            hash,
            itemDescription,
            formattedPrice,
            formattedDate,
            input.code
                ?: error("Order code can't be null at this point"),
            input.status == OrderStatus.COMPLETED
        )
    }
}
