package app.payment4

import com.evsara.shared.networkservice.api.payment.dto.CreditCardInfoDto
import com.evsara.shared.networkservice.api.payment.dto.SaveCreditCardRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * PaymentService interface defines a set of methods for managing credit card operations
 * related to payments in a facility environment. This includes deleting and saving
 * credit card information, including through AVS tokens.
 */
interface PaymentService {
    /**
     * This call takes no body, so no argument here chooses a card.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/YOUR_APP_KEY/customer/DeleteCreditCard")
    suspend fun deleteCreditCard(): ApiResponse<Unit>

    /**
     * The three save endpoints share one request type and one response type. Only the path tells
     * them apart.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/YOUR_APP_KEY/customer/SaveCreditCardAVSToken")
    suspend fun saveCreditCardAvsToken(@Body body: SaveCreditCardRequestDto): ApiResponse<CreditCardInfoDto>

    @POST("/mobileapi/facility/932/4/1029/20.1/YOUR_APP_KEY/customer/SaveCreditCardToken")
    suspend fun saveCreditCardToken(@Body body: SaveCreditCardRequestDto): ApiResponse<CreditCardInfoDto>

    @POST("/mobileapi/facility/932/4/1029/20.1/YOUR_APP_KEY/customer/SaveCreditCard")
    suspend fun saveCreditCard(@Body body: SaveCreditCardRequestDto): ApiResponse<CreditCardInfoDto>
}
