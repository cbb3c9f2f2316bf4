/*
 * Promo section state: the applied code, if any, and a browse-promos flag that defaults to shown.
 */
package promo.viewdata

data class PromoCodeSectionViewData(
    val applied: AppliedPromoCodeViewData?,
    val hasBrowsePromos: Boolean = true,
)
