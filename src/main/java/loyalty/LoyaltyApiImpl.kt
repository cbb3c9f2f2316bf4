/*
 * Implements BuddyApi by handing every call to the injected LoyaltyApi and returning that
 * service's result as is, with no mapping, caching or error handling in between. Each override is
 * expression-bodied, so its return type is inferred from the LoyaltyApi method it calls; a
 * signature change there must still satisfy BuddyApi, or this class stops compiling.
 */
package loyalty

import app.buddy.api.BuddyApi
import com.evsara.shared.networkservice.api.brasavio.dto.SearchPayeesRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.AcceptBuddyInviteRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.AddPayeeRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.GetProfileDataRequestDto
import com.evsara.shared.networkservice.common.models.dto.customer.SearchRequestDto
import javax.inject.Inject

/**
 * Thin adapter from BuddyApi to the Retrofit interface; each method forwards its argument unchanged.
 */
class LoyaltyApiImpl @Inject constructor(private val service: LoyaltyApi) : BuddyApi {
    override suspend fun searchCustomers(request: SearchRequestDto) = service.searchCustomers(request)
    override suspend fun searchPayees(request: SearchPayeesRequestDto) = service.searchPayees(request)
    override suspend fun sendBuddyRequest(request: BuddyRequestDto) = service.sendBuddyRequest(request)
    /**
     * getBuddies, getBuddyRequests, getPayees, getBuddyInviteUrl and clearInvites take no
     * argument, so nothing is forwarded but the call itself.
     */
    override suspend fun getBuddies() = service.getBuddies()
    override suspend fun getBuddyRequests() = service.getBuddyRequests()
    override suspend fun getPayees() = service.getPayees()
    /**
     * deleteBuddy, declineBuddyInvite, cancelBuddyRequest and collectYards take the same
     * BuddyRequestDto as sendBuddyRequest; only the endpoint called differs.
     */
    override suspend fun deleteBuddy(request: BuddyRequestDto) = service.deleteBuddy(request)
    override suspend fun addPayee(request: AddPayeeRequestDto) = service.addPayee(request)
    override suspend fun declineBuddyInvite(request: BuddyRequestDto) = service.declineBuddyInvite(request)
    override suspend fun cancelBuddyRequest(request: BuddyRequestDto) = service.cancelBuddyRequest(request)
    override suspend fun getProfileData(body: GetProfileDataRequestDto) = service.getProfileData(body)
    override suspend fun acceptBuddyInvite(request: AcceptBuddyInviteRequestDto) = service.acceptBuddyInvite(request)
    override suspend fun collectYards(request: BuddyRequestDto) = service.collectYards(request)
    override suspend fun getBuddyInviteUrl() = service.getBuddyInviteUrl()
    override suspend fun clearInvites() = service.clearInvites()
}
