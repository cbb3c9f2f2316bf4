/*
 * Converts balance data between network DTOs, the stored BrasaVioBalanceEntity and the domain
 * summary types. DTOs become entities with nulls turned into 0.0, and entities become
 * BrasaVioBalance. mergeBalances overlays a partial BalancesDto onto an existing entity.
 */
package repository.brasavio.mappers

import com.evsara.shared.common.utils.DateHelper
import brasavio.entity.BrasaVioBalanceEntity
import briridex.BrasaVioBalance
import briridex.BrasaVioExpiringBalance
import com.evsara.shared.networkservice.api.brasavio.dto.BalancesDto
import com.evsara.shared.networkservice.api.brasavio.dto.ExpiringBalanceDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioBalanceDto

/**
 * facilityId defaults to -1 when the caller gives none, and a null balances block makes all four
 * amounts 0.0.
 */
fun BrasaVioBalanceDto.toBrasaVioBalance(facilityId: Int = -1) = BrasaVioBalanceEntity(
    facilityId,
    balances?.totalBalance ?: 0.0,
    balances?.expiringBalance ?: 0.0,
    balances?.loadedBalance ?: 0.0,
    balances?.availableToGiftBalance ?: 0.0
)

fun BrasaVioBalanceEntity.toBalanceSummary() = BrasaVioBalance(
    this.totalBalance, this.expiringBalance, this.loadedBalance, this.availableToGiftBalance
)

/**
 * A missing expiration date becomes 0L and a missing balance becomes 0.0.
 */
fun ExpiringBalanceDto.toExpiringBalance(dateUtils: DateHelper) = BrasaVioExpiringBalance(
    this.expirationDate?.let { dateUtils.parseSystemDateTime(it) } ?: 0L,
    this.balance ?: 0.0
)

/**
 * Unlike the DTO conversion, a missing field keeps the entity's current value instead of zero, so
 * a null BalancesDto gives an unchanged copy.
 */
fun BrasaVioBalanceEntity.mergeBalances(balances: BalancesDto?) =
    this.copy(
        totalBalance = balances?.totalBalance ?: totalBalance,
        expiringBalance = balances?.expiringBalance ?: expiringBalance,
        loadedBalance = balances?.loadedBalance ?: loadedBalance,
        availableToGiftBalance = balances?.availableToGiftBalance ?: availableToGiftBalance,
    )
