/*
 * Describes one store item: its yard cost, optional cash price and image, facility and
 * availability status.
 */
package yards3

data class YardStoreItem(
    val id: Int,
    val name: String,
    val description: String,
    val yardCost: Int,
    val cashCost: Double?,
    val image: String?,
    val type: YardStoreItemType,
    val facilityId: Int,
    val facilityName: String,
    val status: YardStoreItemStatus
) {

    enum class YardStoreItemStatus { AVAILABLE, DISABLED, SOLD_OUT }

    /**
     * SOLD_OUT and DISABLED both count as unavailable, so only AVAILABLE gives false.
     */
    fun isUnavailable() = status == YardStoreItemStatus.SOLD_OUT || status == YardStoreItemStatus.DISABLED

    fun isSoldOut() = status == YardStoreItemStatus.SOLD_OUT
}
