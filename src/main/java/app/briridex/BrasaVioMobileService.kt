/*
 * Declares the Retrofit POST endpoints for making payments and reading a payment; each suspends
 * until the response is converted into an ApiResponse.
 */
package app.briridex

import com.evsara.shared.networkservice.api.brasavio.dto.GetBrasaVioPaymentRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioPaymentDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransferDto
import com.evsara.shared.networkservice.api.brasavio.dto.PayBrasaVioRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Payment endpoints, kept apart from BrasaVioService and used by BrasaVioRepository.
 */
interface BrasaVioMobileService {

    /**
     * The leading slash makes Retrofit resolve the path from the host root of the base URL,
     * dropping any path part the base URL has. PaymentNoId and Payment take the same body and
     * return the same type, and only the path tells them apart.
     */
    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/PaymentNoId")
    suspend fun payBrasaVio(
        @Body body: PayBrasaVioRequestDto
    ): ApiResponse<BrasaVioTransferDto>

    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/GetPayment")
    suspend fun getPayment(
        @Body body: GetBrasaVioPaymentRequestDto
    ): ApiResponse<BrasaVioPaymentDto>

    @POST("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/Payment")
    suspend fun pay(
        @Body body: PayBrasaVioRequestDto
    ): ApiResponse<BrasaVioTransferDto>
}
