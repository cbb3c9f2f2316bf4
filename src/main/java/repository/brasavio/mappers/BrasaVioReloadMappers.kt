package repository.brasavio.mappers

import com.evsara.shared.app.payment.mappers.toPaymentSource
import com.evsara.shared.app.midazo.mappers.toAppliedPromoCode
import com.evsara.shared.app.midazo.mappers.toPromoCode
import briridex.BrasaVioReloadAdjustment
import briridex.BrasaVioReloadAmount
import briridex.BrasaVioReloadInfo
import briridex.BrasaVioReloadOrder
import com.evsara.shared.networkservice.api.brasavio.dto.BuildReloadOrderRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadAmountDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadInfoDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadOrderDto

fun BrasaVioReloadAmount.toReloadAmountDto() = ReloadAmountDto(
    reloadPrice,
    reloadAmount,
    isExpiring,
    reloadId
)

/**
 * Missing numbers default to zero and a missing expires flag to false, so a 0 productId can reach
 * the reload request.
 */
fun ReloadAmountDto.toReloadAmount() = BrasaVioReloadAmount(
    price ?: 0.0,
    amount ?: 0.0,
    expires ?: false,
    productId ?: 0
)

fun ReloadInfoDto.toReloadInfo() = BrasaVioReloadInfo(
    description2 ?: "",
    amounts2?.map { it.toReloadAmount() } ?: listOf(),
    initialBonusAmount2 ?: 0.0,
    initialBonusExpires2 ?: false
)

/**
 * Only the first promo code customer is kept as the applied promo code; missing lists become
 * empty.
 */
fun ReloadOrderDto.toReloadOrder() = BrasaVioReloadOrder(
    orderId2 ?: 0,
    reloadAmount ?: 0.0,
    reloadBonus ?: 0.0,
    initialBonusAmount2 ?: 0.0,
    newBalance2 ?: 0.0,
    adjustmentsByDisplayGroup2?.map {
        BrasaVioReloadAdjustment(name = it.nameValue ?: "", amount = it.amountValue ?: 0.0)
    } ?: listOf(),
    adjustmentsByPromoCode2?.map {
        BrasaVioReloadAdjustment(
            name = it.codeValue ?: "",
            amount = it.brasaVioBonusAmountValue ?: 0.0
        )
    } ?: listOf(),
    promoCodes2?.map { it.toPromoCode() } ?: listOf(),
    promoCodeCustomers2?.firstOrNull()?.toAppliedPromoCode(),
    paymentSource2?.toPaymentSource()
)

/**
 * The request wraps the same DTO that toReloadAmountDto builds, so both carry identical price,
 * amount, expiry and id.
 */
fun BrasaVioReloadAmount.toBuildReloadOrderRequestDto() = BuildReloadOrderRequestDto(toReloadAmountDto())
