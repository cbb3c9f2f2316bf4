/*
 * Contract for turning card details plus payment metadata into a card token; it suspends until the
 * request completes, so callers depend on this rather than on the HTTP layer.
 */
package com.evsara.shared.networkservice.api.payment.token

import com.evsara.shared.networkservice.api.payment.dto.CreditCardTokenDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.SaveCreditCardRequestDto

interface PaymentTokenRequestsExecutor {
    suspend fun createNewCreditCardToken(
        metadata: PaymentMetadataDto, saveRequest: SaveCreditCardRequestDto,
    ): CreditCardTokenDto
}
