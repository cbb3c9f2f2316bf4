/*
 * One applied promo code row, with a loading flag for its remove button.
 */
package promo.viewdata

data class AppliedPromoCodeViewData(
    val id: Int,
    val title: String,
    val description: String,
    val isRemoveButtonLoading: Boolean = false,
)
