/*
 * Order list states are loading, empty, or data split into pending and completed item lists.
 */
package yards

public sealed interface OrderSections {
  public data class Data(
    val pendingItems: List<YardsOrderItemViewData>,
    val completedItems: List<YardsOrderItemViewData>,
  ) : OrderSections

  public object Loading : OrderSections

  public object Empty : OrderSections
}
