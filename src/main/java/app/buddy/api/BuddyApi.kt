/*
 * Declares the suspending remote calls for searching customers and payees, managing buddy
 * requests, buddies and payees, reading profile data, collecting yards, fetching an invite URL and
 * clearing invites. Each call must run inside a coroutine and returns its result wrapped in
 * ApiResponse, so callers inspect that wrapper instead of getting a bare DTO. Calls with no
 * payload to return use ApiResponse<Unit>.
 */
package app.buddy.api

import com.evsara.shared.networkservice.api.buddy.dto.AcceptBuddyInviteRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.AddPayeeRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddiesDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyInviteUrlDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestsDto
import com.evsara.shared.networkservice.api.buddy.dto.GetProfileDataRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.PayeesDto
import com.evsara.shared.networkservice.api.buddy.dto.ProfileDataDto
import com.evsara.shared.networkservice.api.brasavio.dto.SearchPayeesRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.AcceptInviteDto
import com.evsara.shared.networkservice.api.yards.dto.CollectYardsDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.dto.customer.SearchCustomersDto
import com.evsara.shared.networkservice.common.models.dto.customer.SearchRequestDto

interface BuddyApi {

    suspend fun searchCustomers(request: SearchRequestDto): ApiResponse<SearchCustomersDto>
    /**
     * Takes a payee-specific request but returns the same SearchCustomersDto as searchCustomers.
     */
    suspend fun searchPayees(request: SearchPayeesRequestDto): ApiResponse<SearchCustomersDto>
    /**
     * Sending, deleting, declining, cancelling and collecting yards all take the same
     * BuddyRequestDto, so the method chosen, not the request type, decides the action.
     */
    suspend fun sendBuddyRequest(request: BuddyRequestDto): ApiResponse<Unit>
    suspend fun getBuddies(): ApiResponse<BuddiesDto>
    suspend fun getBuddyRequests(): ApiResponse<BuddyRequestsDto>
    suspend fun getPayees(): ApiResponse<PayeesDto>
    suspend fun deleteBuddy(request: BuddyRequestDto): ApiResponse<Unit>
    /**
     * Unlike the other mutating calls, adding a payee returns a PayeesDto rather than Unit.
     */
    suspend fun addPayee(request: AddPayeeRequestDto): ApiResponse<PayeesDto>
    suspend fun declineBuddyInvite(request: BuddyRequestDto): ApiResponse<Unit>
    suspend fun cancelBuddyRequest(request: BuddyRequestDto): ApiResponse<Unit>
    suspend fun getProfileData(body: GetProfileDataRequestDto): ApiResponse<ProfileDataDto>
    suspend fun acceptBuddyInvite(request: AcceptBuddyInviteRequestDto): ApiResponse<AcceptInviteDto>
    suspend fun collectYards(request: BuddyRequestDto): ApiResponse<CollectYardsDto>
    /**
     * Neither this call nor clearInvites takes an argument.
     */
    suspend fun getBuddyInviteUrl(): ApiResponse<BuddyInviteUrlDto>
    suspend fun clearInvites(): ApiResponse<Unit>
}
