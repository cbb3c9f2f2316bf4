/*
 * Converts reload data between domain types and network DTOs. Amounts are mapped in both
 * directions. Reload info and orders are read from DTOs, with nulls defaulted to zero, false or
 * empty lists. A domain amount is wrapped into a BuildReloadOrderRequestDto through
 * toReloadAmountDto.
 */
package repository.brasavio.mappers

import app.payment.mappers.toPaymentSource
import app.midazo.mappers.toAppliedPromoCode
import app.midazo.mappers.toPromoCode
import briridex.BrasaVioReloadAdjustment
import briridex.BrasaVioReloadAmount
import briridex.BrasaVioReloadInfo
import briridex.BrasaVioReloadOrder
import com.evsara.shared.networkservice.api.brasavio.dto.BuildReloadOrderRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadAmountDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadInfoDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadOrderDto

fun BrasaVioReloadAmount.toReloadAmountDto() = ReloadAmountDto(
    price,
    amount,
    expires,
    id
)

fun ReloadAmountDto.toReloadAmount() = BrasaVioReloadAmount(
    price ?: 0.0,
    amount ?: 0.0,
    expires ?: false,
    productId ?: 0
)

/**
 * A missing amounts list gives an empty list rather than null.
 */
fun ReloadInfoDto.toReloadInfo() = BrasaVioReloadInfo(
    description ?: "",
    amounts?.map { it.toReloadAmount() } ?: listOf(),
    initialBonusAmount ?: 0.0,
    initialBonusExpires ?: false
)

/**
 * Only the first entry of promoCodeCustomers becomes the applied promo code. An empty or missing
 * list gives null, as does a missing payment source.
 */
fun ReloadOrderDto.toReloadOrder() = BrasaVioReloadOrder(
    id ?: 0,
    reloadAmount ?: 0.0,
    reloadBonus ?: 0.0,
    initialBonusAmount ?: 0.0,
    newBalance ?: 0.0,
    adjustmentsByDisplayGroup?.map {
        BrasaVioReloadAdjustment(name = it.name ?: "", amount = it.amount ?: 0.0)
    } ?: listOf(),
    adjustmentsByPromoCode?.map {
        // Promo code adjustments use the code as their name and brasaVioBonusAmount as their
        // amount.
        BrasaVioReloadAdjustment(
            name = it.code ?: "",
            amount = it.brasaVioBonusAmount ?: 0.0
        )
    } ?: listOf(),
    promoCodes?.map { it.toPromoCode() } ?: listOf(),
    promoCodeCustomers?.firstOrNull()?.toAppliedPromoCode(),
    paymentSource?.toPaymentSource()
)

fun BrasaVioReloadAmount.toBuildReloadOrderRequestDto() = BuildReloadOrderRequestDto(toReloadAmountDto())
