/*
 * Checkout wrappers: the signed-in customer's own player slot and a card brand's icon resource.
 */
package com.evsara.shared.presentation.ui.vellevex.common.utils

import customer.model.CustomerInfo
import payment.CardBrand

/** The signed-in customer's own player slot. */
fun CustomerInfo.toBookingItemFromRecord() = toBookingItemFromSlot()

fun cardIconRes(cardBrand: CardBrand): Int = cardBrand.cardIconRes()
