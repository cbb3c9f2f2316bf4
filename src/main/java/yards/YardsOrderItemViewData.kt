/*
 * Order row data where price and date are strings and the type is one of three kinds.
 */
package yards

public data class YardsOrderItemViewData(
  val id: Int,
  val orderNumber: String,
  val title: String,
  val price: String,
  val date: String,
  val type: OrderItemType,
) {
  public enum class OrderItemType {
    DISCOUNT,
    ITEM,
    OTHER,
  }
}
