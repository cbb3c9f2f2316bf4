/*
 * Declares the buddy and payee endpoints as a Retrofit interface. Every call is a POST under the
 * shared URL prefix that suspends and returns an ApiResponse. BuddyRequestDto is the body for
 * sending, deleting, declining and cancelling requests and for collecting yards, so only the path
 * tells these actions apart. Calls without parameters send no body.
 */
package loyalty

import app.feed.api2.URL
import com.evsara.shared.networkservice.api.brasavio.dto.SearchPayeesRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.AcceptBuddyInviteRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.AddPayeeRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddiesDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyInviteUrlDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestsDto
import com.evsara.shared.networkservice.api.buddy.dto.GetProfileDataRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.PayeesDto
import com.evsara.shared.networkservice.api.buddy.dto.ProfileDataDto
import com.evsara.shared.networkservice.api.reservation.dto.AcceptInviteDto
import com.evsara.shared.networkservice.api.yards.dto.CollectYardsDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.dto.customer.SearchCustomersDto
import com.evsara.shared.networkservice.common.models.dto.customer.SearchRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Buddy endpoints of the backend; paths follow {Controller}/{Action} like the other services.
 */
interface LoyaltyApi {
    @POST("$URL/Buddy/SearchCustomers")
    suspend fun searchCustomers(@Body request: SearchRequestDto): ApiResponse<SearchCustomersDto>

    /**
     * Answers with SearchCustomersDto, the same reply type as searchCustomers, even though the
     * request is a payee search.
     */
    @POST("$URL/Buddy/SearchPayees")
    suspend fun searchPayees(@Body request: SearchPayeesRequestDto): ApiResponse<SearchCustomersDto>

    @POST("$URL/Buddy/SendBuddyRequest")
    suspend fun sendBuddyRequest(@Body request: BuddyRequestDto): ApiResponse<Unit>

    @POST("$URL/Buddy/GetBuddies")
    suspend fun getBuddies(): ApiResponse<BuddiesDto>

    @POST("$URL/Buddy/GetBuddyRequests")
    suspend fun getBuddyRequests(): ApiResponse<BuddyRequestsDto>

    @POST("$URL/Buddy/GetPayees")
    suspend fun getPayees(): ApiResponse<PayeesDto>

    @POST("$URL/Buddy/DeleteBuddy")
    suspend fun deleteBuddy(@Body request: BuddyRequestDto): ApiResponse<Unit>

    /**
     * Replies with PayeesDto, the same type getPayees returns, so the caller gets payee data
     * straight back from the add.
     */
    @POST("$URL/Buddy/AddPayee")
    suspend fun addPayee(@Body request: AddPayeeRequestDto): ApiResponse<PayeesDto>

    @POST("$URL/Buddy/DeclineBuddyInvite")
    suspend fun declineBuddyInvite(@Body request: BuddyRequestDto): ApiResponse<Unit>

    @POST("$URL/Buddy/CancelBuddyRequest")
    suspend fun cancelBuddyRequest(@Body request: BuddyRequestDto): ApiResponse<Unit>

    @POST("$URL/Buddy/GetProfileData")
    suspend fun getProfileData(@Body body: GetProfileDataRequestDto): ApiResponse<ProfileDataDto>

    /**
     * AcceptInviteDto is also the reply type of acceptReservationInvite in ContentApi.
     */
    @POST("$URL/Buddy/AcceptBuddyInvite")
    suspend fun acceptBuddyInvite(@Body request: AcceptBuddyInviteRequestDto): ApiResponse<AcceptInviteDto>

    /**
     * The only BuddyRequestDto action whose reply carries data rather than Unit.
     */
    @POST("$URL/Buddy/CollectYards")
    suspend fun collectYards(@Body request: BuddyRequestDto): ApiResponse<CollectYardsDto>

    @POST("$URL/Buddy/GetBuddyInviteUrl")
    suspend fun getBuddyInviteUrl(): ApiResponse<BuddyInviteUrlDto>

    /**
     * No body and a Unit reply; the wrapper alone reports whether it worked.
     */
    @POST("$URL/Buddy/ClearInvites")
    suspend fun clearInvites(): ApiResponse<Unit>
}
