/*
 * Declares suspend card calls, which must run inside a coroutine, each wrapped in ApiResponse;
 * save, update and add share one request DTO and return CreditCardInfoDto, while clearing returns
 * Unit.
 */
package payment.api

import com.evsara.shared.networkservice.api.payment.dto.CreditCardInfoDto
import com.evsara.shared.networkservice.api.payment.dto.SaveCreditCardRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse

interface CreditCardService        {
       suspend fun clearSavedCards(): ApiResponse<Unit>

    suspend fun saveCard(
        body: SaveCreditCardRequestDto,
    ): ApiResponse<CreditCardInfoDto>

    suspend fun updateCard(
        body: SaveCreditCardRequestDto,
    ): ApiResponse<CreditCardInfoDto>

    suspend fun addCard(
        body: SaveCreditCardRequestDto,
    ): ApiResponse<CreditCardInfoDto>
}
