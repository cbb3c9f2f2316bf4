/*
 * Declares suspending calls that update the customer, fetch reward programs and send feedback by
 * type, each returning a nullable ApiResponse that callers must check for null before reading.
 */
package customer.api

import com.evsara.shared.networkservice.api.customer.dto.RewardProgramsDto
import com.evsara.shared.networkservice.api.customer.dto.SendFeedbackByTypeDto
import com.evsara.shared.networkservice.api.customer.dto.UpdateCustomerRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse

interface CustomerApi {
    suspend fun updateCustomer(body: UpdateCustomerRequestDto): ApiResponse<Unit>?
    suspend fun getRewardPrograms(): ApiResponse<RewardProgramsDto>?
    suspend fun sendFeedbackByType(body: SendFeedbackByTypeDto): ApiResponse<Unit>?
}
