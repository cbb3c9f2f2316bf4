package ui.store

/**
 * UI data for a single yards store item.
 */
data class YardsStoreItemViewData(
    val id: Int,
    val title: String,
    val description: String,
    val price: String,
    val neededYards: String?,
    val imageUrl: String?,
    val isSoldOut: Boolean,
    val isDisabled: Boolean,
)
