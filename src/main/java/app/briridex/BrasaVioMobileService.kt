package app.briridex

import com.evsara.shared.networkservice.api.brasavio.dto.GetBrasaVioPaymentRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioPaymentDto
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransferDto
import com.evsara.shared.networkservice.api.brasavio.dto.PayBrasaVioRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import fn.a_2
import fn.o_2

/**
 * Payment endpoints, kept apart from BrasaVioService and used by BrasaVioRepository.
 */
interface BrasaVioMobileService {

    /**
     * Same request and response types as pay, but a different path; the two are not
     * interchangeable.
     */
    @o_2("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/PaymentNoId")
    suspend fun payBrasaVio(
        @a_2 body: PayBrasaVioRequestDto
    ): ApiResponse<BrasaVioTransferDto>

    @o_2("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/GetPayment")
    suspend fun getPayment(
        @a_2 body: GetBrasaVioPaymentRequestDto
    ): ApiResponse<BrasaVioPaymentDto>

    @o_2("/mobileapi/facility/932/4/1029/20.1/API_KEY_PLACEHOLDER/customer/Payment")
    suspend fun pay(
        @a_2 body: PayBrasaVioRequestDto
    ): ApiResponse<BrasaVioTransferDto>
}
