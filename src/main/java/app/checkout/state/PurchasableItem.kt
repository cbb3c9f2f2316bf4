/*
 * Models a checkout item as one of two data classes sharing an id, a price held as text, an
 * optional image and warning, and sold-out and disabled flags; a when over the sealed type must
 * cover both kinds.
 */
package app.checkout.state

sealed class PurchasableItem(
    open val id: Int,
    open val price: String,
    open val image: String?,
    open val warning: String?,
    open val isSoldOut: Boolean,
    open val isDisabled: Boolean
) {
    /**
     * Adds a name, details text, an entry count and an optional list of image URLs to the shared
     * fields.
     */
    data class Product(
        override val id: Int,
        override val price: String,
        override val image: String?,
        override val warning: String?,
        override val isSoldOut: Boolean,
        override val isDisabled: Boolean,
        val productName: String,
        val productDetails: String,
        val entryCount: Int,
        val productImagesUrls: List<String>?
    ) : PurchasableItem(id, price, image, warning, isSoldOut, isDisabled)

    /**
     * Carries only a title beyond the shared fields.
     */
    data class Entry(
        override val id: Int,
        override val price: String,
        override val image: String?,
        override val warning: String?,
        override val isSoldOut: Boolean,
        override val isDisabled: Boolean,
        val title: String
    ) : PurchasableItem(id, price, image, warning, isSoldOut, isDisabled)
}
