/*
 * Translates payment card brands into analytics event brand values.
 */
package app.payment.mapping

/**
 * Maps each listed brand to the analytics value of the same name.
 */
public fun payment.CardBrand.toBrand(): analytics.EventParam.Param.CardBrand = when (this) {
    payment.CardBrand.VISA -> analytics.EventParam.Param.CardBrand.VISA
    payment.CardBrand.MASTERCARD -> analytics.EventParam.Param.CardBrand.MASTERCARD
    payment.CardBrand.AMEX -> analytics.EventParam.Param.CardBrand.AMEX
    payment.CardBrand.DISCOVER -> analytics.EventParam.Param.CardBrand.DISCOVER
}
