/*
 * Maps payment requests to DTOs, and transaction DTOs to stored entities and then to domain
 * transactions. Entities keep both the parsed date value and the raw date text.
 */
package repository.brasavio.mappers

import com.evsara.shared.common.utils.DateHelper
import brasavio.entity.BrasaVioTransactionEntity
import briridex.BrasaVioPayment
import briridex.BrasaVioTransaction
import briridex.PayBrasaVioRequest
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioPaymentDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionDto
import com.evsara.shared.networkservice.api.brasavio.dto.PayBrasaVioRequestDto

/**
 * The last two DTO fields are always sent as null.
 */
fun PayBrasaVioRequest.toPayBrasaVioRequestDto() = PayBrasaVioRequestDto(
    paymentId,
    amount,
    tipAmount,
    notes,
    null,
    null
)

/**
 * The first entity field is the DTO's own hashCode(). The date is parsed in the given timezone,
 * and a missing date gives 0L and an empty raw string.
 */
fun BrasaVioTransactionDto.toBrasaVioTransaction(
    dateUtils: DateHelper,
    timezone: String,
    facilityId: Int = -1
) =
    BrasaVioTransactionEntity(
        hashCode(),
        facilityId,
        amount ?: 0.0,
        tipAmount ?: 0.0,
        transactionDate?.let {
            dateUtils.parseZonedDateTime(
                it,
                timezone
            )
        } ?: 0L,
        transactionDate ?: "",
        type ?: "",
        giftFirstName ?: "",
        giftLastName ?: "",
        giftMessage ?: "",
        notes ?: "",
        collectedBy ?: "",
        description ?: ""
    )

fun BrasaVioPaymentDto.toPayment() =
    BrasaVioPayment(paymentId ?: 0, amount ?: 0.0)

/**
 * The summary amount includes the tip: an amount of 20.0 with a tip of 3.5 gives 23.5.
 */
fun BrasaVioTransactionEntity.toTransactionSummary() =
    BrasaVioTransaction(
        this.amount + this.tipAmount,
        this.dateTime,
        this.type,
        this.giftFirstName,
        this.giftLastName,
        this.giftMessage,
        this.description,
        this.notes
    )
