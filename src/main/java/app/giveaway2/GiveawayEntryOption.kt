/*
 * Describes one way to enter a giveaway, with its costs, product details and entry count.
 */
package app.giveaway2

data class GiveawayEntryOption(
    val redemptionId: Int,
    val name: String,
    val yardCost: Int,
    val productId: Int?,
    val image: String?,
    val cashCost: Double?,
    val entryCount: Int,
    val isSoldOut: Boolean,
    val isDisabled: Boolean,
    val productName: String?,
    val productDescription: String?,
    val images: List<String>?
) {
    /**
     * True if either flag is set, so sold-out and disabled options are treated alike.
     */
    val isUnavailable: Boolean
        get() = isSoldOut || isDisabled
}
