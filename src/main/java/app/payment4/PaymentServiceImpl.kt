package app.payment4

import com.evsara.shared.networkservice.api.payment.dto.CreditCardInfoDto
import com.evsara.shared.networkservice.api.payment.dto.SaveCreditCardRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import javax.inject.Inject
import payment.api.CreditCardService

/**
 * Implementation of the CreditCardService interface that delegates each credit card
 * operation to the payment service.
 *
 * @param paymentService The service responsible for executing the actual credit card operations.
 */
class PaymentServiceImpl @Inject constructor(
    private val paymentService: PaymentService
) : CreditCardService {
    /**
     * Each method returns the endpoint's ApiResponse unchanged, with no handling added here.
     */
    override suspend fun clearSavedCards(): ApiResponse<Unit> {
        return paymentService.deleteCreditCard()
    }

    /**
     * saveCard goes to the AVS-token endpoint, not the one named SaveCreditCard.
     */
    override suspend fun saveCard(body: SaveCreditCardRequestDto): ApiResponse<CreditCardInfoDto> {
        return paymentService.saveCreditCardAvsToken(body)
    }

    /**
     * updateCard goes to SaveCreditCardToken.
     */
    override suspend fun updateCard(body: SaveCreditCardRequestDto): ApiResponse<CreditCardInfoDto> {
        return paymentService.saveCreditCardToken(body)
    }

    /**
     * addCard goes to the plain SaveCreditCard endpoint.
     */
    override suspend fun addCard(body: SaveCreditCardRequestDto): ApiResponse<CreditCardInfoDto> {
        return paymentService.saveCreditCard(body)
    }
}
