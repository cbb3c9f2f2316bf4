/*
 * Splits store orders into pending and completed sections and turns each order into row view data.
 * convert walks every order once to choose its section, then maps both lists through toUiModel.
 * toUiModel builds the number text, title, price and date using the injected formatters and the
 * helper extensions below. An empty input yields the Loading state instead of empty sections.
 */
package app.yards.orders

import analytics.model.Converter
import app.giveaway2.ProductDeliveryType
import com.evsara.shared.presentation.usecase.yards.FormatYardsOrderDateUseCase
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.presentation.usecase.yards.HashNumberFormatter
import javax.inject.Inject
import yards.OrderSections
import yards.YardsOrderItemViewData
import yards3.OrderStatus
import yards3.StoreOrder
import yards3.YardStoreItemType

class YardsOrdersViewStateMapper @Inject constructor(
    private val formatOrderNumberUseCase: HashNumberFormatter,
    private val formatYardsPriceUseCase: FormatYardsPriceUseCase,
    private val getYardsOrderDateUseCase: FormatYardsOrderDateUseCase
) : Converter<YardsOrdersViewStateMapper.Input, OrderSections> {

    data class Input(val orders: List<StoreOrder>)

    /**
     * Input order is kept within each section: orders A (pending), B (completed) and C (pending)
     * give pending [A, C] and completed [B].
     */
    override fun convert(input: Input): OrderSections {
        val pendingOrders = mutableListOf<StoreOrder>()
        val completedOrders = mutableListOf<StoreOrder>()

        input.orders.forEach { order ->
            // Promo codes stay pending until redeemed; other orders while their status is PENDING
            val isCompleted = if (order.redemptionOrderType == YardStoreItemType.PROMO_CODE) {
                order.redeemed
            } else {
                order.status != OrderStatus.PENDING
            }

            if (isCompleted) {
                completedOrders.add(order)
            } else {
                pendingOrders.add(order)
            }
        }

        /**
         * An empty order list counts as still loading, so this method never returns a Data state
         * with both lists empty.
         */
        return if (input.orders.isEmpty()) {
            OrderSections.Loading
        } else {
            OrderSections.Data(
                pendingItems = pendingOrders.map { it.toUiModel() },
                completedItems = completedOrders.map { it.toUiModel() }
            )
        }
    }

    private fun StoreOrder.toUiModel() = YardsOrderItemViewData(
        id = this.number,
        orderNumber = getOrderText(),
        title = getOrderDetailText(),
        price = formatYardsPriceUseCase.format(yardCost = this.yardCost, cashCost = this.cashCost),
        date = getYardsOrderDateUseCase.formatOrderDate(this),
        type = when (this.redemptionOrderType) {
            YardStoreItemType.PROMO_CODE -> YardsOrderItemViewData.OrderItemType.DISCOUNT
            // Giveaways map to ITEM only for pickup delivery; every other delivery type becomes
            // OTHER.
            YardStoreItemType.GIVEAWAY -> when (this.deliveryType) {
                ProductDeliveryType.PICKUP -> YardsOrderItemViewData.OrderItemType.ITEM
                else -> YardsOrderItemViewData.OrderItemType.OTHER
            }
            else -> YardsOrderItemViewData.OrderItemType.ITEM
        }
    )

    private fun StoreOrder.getOrderText(): String {
        val hashNumber = formatOrderNumberUseCase.toHashString(this.number)
        // A blank host name adds nothing. Otherwise a bullet and the name follow the hash text, so
        // host name N gives the hash text followed by " • N".
        val hostName = this.hostedBy.name.takeIf { it.isNotBlank() }?.let { " • $it" }.orEmpty()
        return "$hashNumber$hostName"
    }

    /**
     * Promo codes show their name and description; every other type shows quantity and name, such
     * as "2 x Cap".
     */
    private fun StoreOrder.getOrderDetailText(): String = when (this.redemptionOrderType) {
        YardStoreItemType.PROMO_CODE -> "${this.name} - ${this.description}"
        else -> "${this.quantity} x ${this.name}"
    }
}
