/*
 * Implements CustomerApi by handing each call straight to the injected AccountApi, with no
 * mapping, caching or error handling. Callers get the ApiResponse exactly as the Retrofit service
 * returns it.
 */
package app.account

import com.evsara.shared.networkservice.api.customer.dto.RewardProgramsDto
import com.evsara.shared.networkservice.api.customer.dto.SendFeedbackByTypeDto
import com.evsara.shared.networkservice.api.customer.dto.UpdateCustomerRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import customer.api.CustomerApi
import javax.inject.Inject

class AccountRepositoryImpl @Inject constructor(
    private val accountService: AccountApi,
) : CustomerApi {
    override suspend fun updateCustomer(body: UpdateCustomerRequestDto): ApiResponse<Unit> {
        return accountService.updateCustomer(body)
    }

    /**
     * The method names differ between the two interfaces: getRewardPrograms maps onto
     * getRewardsInfo, so renaming either side must keep this pairing.
     */
    override suspend fun getRewardPrograms(): ApiResponse<RewardProgramsDto> {
        return accountService.getRewardsInfo()
    }

    override suspend fun sendFeedbackByType(body: SendFeedbackByTypeDto): ApiResponse<Unit> {
        return accountService.sendFeedback(body)
    }
}
