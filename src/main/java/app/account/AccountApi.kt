/*
 * Declares three Retrofit POST endpoints for customer account actions: updating the customer,
 * fetching reward program info and sending feedback. Each is a suspend function, so callers must
 * invoke it from a coroutine, and every result comes wrapped in ApiResponse.
 */
package app.account

import com.evsara.shared.networkservice.api.customer.dto.RewardProgramsDto
import com.evsara.shared.networkservice.api.customer.dto.SendFeedbackByTypeDto
import com.evsara.shared.networkservice.api.customer.dto.UpdateCustomerRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApi {
    @POST(value = "/mobileapi/facility/932/4/1029/20.1/YOUR_APP_KEY/customer/UpdateCustomer")
    suspend fun updateCustomer(
        @Body body: UpdateCustomerRequestDto
    ): ApiResponse<Unit>

    /**
     * This call sends no request body; the rewards info is requested by POST with the path alone.
     */
    @POST(value = "/mobileapi/facility/932/4/1029/20.1/YOUR_APP_KEY/customer/GetRewardsInfo")
    suspend fun getRewardsInfo(): ApiResponse<RewardProgramsDto>

    @POST(value = "/mobileapi/facility/932/4/1029/20.1/YOUR_APP_KEY/customer/SendFeedback")
    suspend fun sendFeedback(
        @Body body: SendFeedbackByTypeDto
    ): ApiResponse<Unit>
}
