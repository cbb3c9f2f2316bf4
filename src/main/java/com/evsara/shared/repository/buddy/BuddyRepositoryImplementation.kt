/*
 * Keeps buddies, buddy requests, payees and customer profiles in step between the remote BuddyApi
 * and the local DAOs, and runs every suspend call on the IO dispatcher. List reads go through
 * resource objects' asOutput, and the observe methods map DAO flows into domain models. Each
 * change calls the API and processes its response before local rows are refreshed or deleted and
 * the cached profile status is rewritten through onCustomerProfileStatusUpdated. A link invite is
 * stored as JSON in the session store by saveBuddyInvite, and acceptBuddyInvite reads it and
 * clears it.
 */
package com.evsara.shared.repository.buddy

import analytics.EventParam.Yards.YardsReceivedLocation.YardsReceivedType
import errors.toApiException
import com.evsara.shared.repository.buddy.resources.CustomerProfileResource
import com.evsara.shared.repository.buddy.models.BuddyRequestNotFoundException
import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import com.evsara.shared.networkservice.api.buddy.dto.AddPayeeRequestDto
import elnetro.PayeeMapper
import elnetro.toBuddyLists
import app.analytics.AnalyticsEvent
import analytics.EventParam
import app.booking.AcceptedInvitation
import customer.model.Customer
import app.buddy.api.BuddyApi
import elnetro.inviteToProfileData
import elnetro.toAcceptRequestDto
import elnetro.toBuddyEntry
import elnetro.toProfileData
import elnetro.toSearchCustomer
import elnetro.toSearchRequestDto
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.buddy.dto.AcceptBuddyInviteRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyInviteUrlDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.AcceptInviteDto
import com.evsara.shared.networkservice.common.models.dto.customer.CustomerDto
import com.evsara.shared.networkservice.common.models.dto.customer.SearchCustomersDto
import com.evsara.shared.networkservice.common.models.dto.customer.SearchRequestDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.networkservice.common.models.processNullable
import com.evsara.shared.repository.buddy.resources.BuddiesResource
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResource
import com.evsara.shared.repository.buddy.resources.PayeesResource
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.storage.buddy.BuddyDao
import com.evsara.shared.storage.buddy.BuddyRequestDao
import com.evsara.shared.storage.buddy.PayeeDao
import com.evsara.shared.storage.customer.CustomerProfileDao
import com.evsara.shared.storage.session.SessionStore
import javax.inject.Inject
import briridex.Recipient
import mapper.invite.toInvite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.buddy.models.BuddyInviteRequest
import app.buddy.models.BuddyRequests
import app.buddy.models.BuddyStatus
import app.buddy.models.CustomerProfile
import app.buddy.models.Payee
import app.buddy.models.SearchCustomer
import app.rewards.RewardActions
import mappers2.toInfoModel

/**
 * Every collaborator is injected as a val and the class keeps no mutable state of its own, so all
 * state lives in the DAOs, the session store and the invite URL cache.
 */
class BuddyRepositoryImplementation @Inject constructor(
    private val buddyService: BuddyApi,
    private val buddyDao: BuddyDao,
    private val buddiesResource: BuddiesResource,
    private val buddyRequestDao: BuddyRequestDao,
    private val payeesResource: PayeesResource,
    private val payeeDao: PayeeDao,
    private val buddyRequestsResource: BuddyRequestsResource,
    private val customerProfileDao: CustomerProfileDao,
    private val yardRewardsProcessor: RewardActions,
    private val buddyInviteUrlDataSource: CacheDataSource<BuddyInviteUrlDto>,
    private val sessionDataStore: SessionStore,
    private val analyticsTracker: AnalyticsTracker,
    private val dateUtils: DateHelper,
    private val serializerUtils: JsonConverter,
    private val dispatcherProvider: DispatcherProvider
) : BuddyRepository {

    override suspend fun getBuddyRequests(fetch: Boolean, reloadRemote: Boolean): BuddyRequests =
        withContext(dispatcherProvider.io) {
            // Both flags go unchanged to the resource, which decides between cached and remote
            // data.
            buddyRequestsResource.asOutput(fetch, reloadRemote)
        }

    override suspend fun sendBuddyRequest(id: Int) = withContext(dispatcherProvider.io) {
        val response = buddyService.sendBuddyRequest(BuddyRequestDto(id))
        response.process()
        // The returned BuddyRequests value is discarded, so this call matters only for what the
        // resource does on a forced remote reload. It runs after process(), so the reload happens
        // only once the send call has returned normally.
        getBuddyRequests(fetch = true, reloadRemote = true)
        // If no profile row is stored for this id, nothing is updated.
        onCustomerProfileStatusUpdated(id = id, newStatus = BuddyStatus.REQUEST_SENT)
    }

    override suspend fun getBuddyProfile(id: Int): Customer = withContext(dispatcherProvider.io) {
        // This reads the buddy request table, not the buddy table that getBuddy uses, so an id
        // that is only in the buddy list fails here.
        val result = buddyRequestDao.findById(id)?.inviteToProfileData()
        if (result != null) {
            return@withContext result
        } else {
            // error() throws IllegalStateException, so callers never get null for a missing
            // request.
            error("Can't find buddy with $id id")
        }
    }

    override fun observePayees(): Flow<List<Payee>> {
        return payeeDao.observeAll()
            .map { entities -> entities.map(PayeeMapper::toPayee) }
            .flowOn(dispatcherProvider.io)
    }

    override suspend fun declineBuddyRequest(id: Int) = withContext(dispatcherProvider.io) {
        // The handler throws for every error it receives, so the delete and the status reset below
        // run only when processNullable returns normally.
        buddyService.declineBuddyInvite(BuddyRequestDto(id)).processNullable(buddyRequestErrorHandler(id = id))
        buddyRequestDao.deleteById(id)
        onCustomerProfileStatusUpdated(id = id, newStatus = BuddyStatus.NOT_BUDDIES)
    }

    override suspend fun saveBuddyInvite(request: BuddyInviteRequest) = withContext(dispatcherProvider.io) {
        // An invite that is already stored is kept as it is.
        val existingInvite = sessionDataStore.observeBuddyInvite().first()
        // A later invite never replaces one still waiting, because only the first stored invite is
        // handled by acceptBuddyInvite.
        if (existingInvite == null) {
            // The invite is saved in the DTO form that acceptBuddyInvite later deserializes with
            // the same class.
            val requestDto = request.toAcceptRequestDto()
            val jsonString =
                serializerUtils.toJson(requestDto, AcceptBuddyInviteRequestDto::class.java)
            sessionDataStore.saveBuddyInvite(jsonString)
        }
    }

    override suspend fun acceptBuddyRequest(id: Int) = withContext(dispatcherProvider.io) {
        acceptBuddyRequestAction(buddyId = id)
    }

    override suspend fun getCustomerProfile(guid: String, fetch: Boolean): CustomerProfile =
        withContext(dispatcherProvider.io) {
            // A new CustomerProfileResource is built on each call, so nothing is cached in this
            // class between calls.
            getCustomerInfoAction(guid = guid, fetch = fetch)
        }

    override suspend fun searchCustomers(query: String): List<SearchCustomer> =
        withContext(dispatcherProvider.io) {
            val response = buddyService.searchCustomers(SearchRequestDto(query = query))
            // A null customers list gives an empty result, and any entry whose toBuddyEntry
            // returns null is dropped.
            response.process<SearchCustomersDto>().customers?.mapCustomers().orEmpty()
        }

    override suspend fun getBuddies(fetch: Boolean, reloadRemote: Boolean): List<Customer> =
        withContext(dispatcherProvider.io) {
            buddiesResource.asOutput(fetch, reloadRemote)
        }

    override suspend fun searchPayees(request: Recipient): List<SearchCustomer> =
        withContext(dispatcherProvider.io) {
            // Works like searchCustomers, but the query is built from the Recipient and sent to
            // the payee search endpoint.
            val response = buddyService.searchPayees(request.toSearchRequestDto())
            response.process<SearchCustomersDto>().customers?.mapCustomers().orEmpty()
        }

    override suspend fun revokeBuddyInviteUrl() = withContext(dispatcherProvider.io) {
        buddyService.clearInvites().process()
        // The local cache is cleared only after the server call's response has been processed, so
        // a failed revoke leaves the cached URL in place.
        buddyInviteUrlDataSource.clear()
    }

    override suspend fun getBuddyInviteUrl(): String = withContext(dispatcherProvider.io) {
        val buddyUrl =
            buddyInviteUrlDataSource.getData({ getOrCreateBuddyInviteUrlAction() }, false).url
                ?: error("Unable to map the buddy invite url")
        buddyUrl
    }

    override suspend fun getBuddy(id: Int): Customer =
        withContext(dispatcherProvider.io) {
            // toProfileData may return null even for a stored row, and that case also ends in the
            // error below.
            val result = buddyDao.findById(id)?.toProfileData()
            if (result != null) {
                return@withContext result
            } else {
                error("Can't find buddy with $id id")
            }
        }

    override fun observeBuddies(): Flow<List<Customer>> =
        buddyDao.observeAll()
            .map { entities -> entities.mapNotNull { it.toProfileData() } }
            .flowOn(dispatcherProvider.io)

    override fun observeBuddyRequests(): Flow<BuddyRequests> =
        buddyRequestDao.observeAll()
            .map { entities -> entities.toBuddyLists() }
            .flowOn(dispatcherProvider.io)

    override suspend fun getSearchCustomer(id: Int): SearchCustomer? =
        withContext(dispatcherProvider.io) {
            // Only the local profile table is read. This returns null when no profile with that id
            // is stored, and no network call is made.
            val searchCustomerEntity = customerProfileDao.getProfileById(id)?.toSearchCustomer()
            searchCustomerEntity
        }

    override suspend fun getPayees(fetch: Boolean): List<Payee> =
        withContext(dispatcherProvider.io) {
            // Only the fetch flag is passed here, so the resource's own default applies to any
            // remote-reload choice.
            payeesResource.asOutput(fetch)
        }

    override suspend fun getPayee(id: Int): Payee? =
        withContext(dispatcherProvider.io) {
            // Returns null when no payee row has this id.
            payeeDao.findById(id)?.let(PayeeMapper::toPayee)
        }

    override suspend fun cancelBuddyRequest(id: Int) = withContext(dispatcherProvider.io) {
        // Uses the same handler as declineBuddyRequest, so an error aborts before the local
        // delete.
        buddyService.cancelBuddyRequest(BuddyRequestDto(id = id)).processNullable(
            buddyRequestErrorHandler(id = id)
        )
        // The local request row is removed and the cached customer profile status is reset.
        buddyRequestDao.deleteById(id)
        onCustomerProfileStatusUpdated(id = id, newStatus = BuddyStatus.NOT_BUDDIES)
    }

    override suspend fun acceptBuddyInvite(): AcceptedInvitation? =
        withContext(dispatcherProvider.io) {
            // With no stored invite, the function returns null without any network call.
            val invite = sessionDataStore.observeBuddyInvite().first() ?: return@withContext null
            // When the JSON cannot be parsed, null is returned before clearBuddyInvite runs, so
            // the stored string is left in place.
            val request =
                serializerUtils.fromJson<AcceptBuddyInviteRequestDto>(
                    json = invite, clazz =
                        AcceptBuddyInviteRequestDto::class.java
                )
                    ?: return@withContext null
            // The invite is cleared before the network call, so an exception from
            // acceptBuddyInvite below does not leave it for a second attempt.
            sessionDataStore.clearBuddyInvite()
            // The stored request is copied with userDate set to the device's current time,
            // formatted as "yyyy-MM-dd HH:mm".
            val requestWithTime = request.copy(
                userDate = dateUtils.formatSystemZonedDateTime(
                    epoch = dateUtils.getCurrentEpoch(),
                    format = "yyyy-MM-dd HH:mm"
                )
            )
            val response = buddyService.acceptBuddyInvite(requestWithTime)
            val data = response.process<AcceptInviteDto>()
            val info = data.yardsInfo?.let { yardsInfoDto -> yardsInfoDto.toInfoModel() }
            // Yards are reported only when the response carries yardsInfo.
            info?.let { yards ->
                yardRewardsProcessor.reportRewardInfo(
                    info = yards,
                    analyticsType = YardsReceivedType.BUDDY_ACCEPTED
                )
            }
            analyticsTracker.track(AnalyticsEvent.Buddies.AddedBuddyFromLink)
            // This forces a fetch through the resource, and the size of the returned list becomes
            // the buddy-count user property.
            val buddies = buddiesResource.asOutput(true)
            analyticsTracker.identify(EventParam.UserProfile.BuddiesNumberParam(buddies.size))
            // The result is mapped from the processed AcceptInviteDto, so it is non-null whenever
            // the call succeeds.
            data.toInvite()
        }

    override suspend fun addPayee(guid: String): Int? = withContext(dispatcherProvider.io) {
        addPayeeAction(inviteGuid = guid)
    }

    override suspend fun deleteBuddy(id: Int) {
        withContext(dispatcherProvider.io) {
            val response = buddyService.deleteBuddy(BuddyRequestDto(id = id))
            // A failed delete stops here, before the buddy list is reloaded or the profile status
            // changes.
            response.process()
            getBuddies(fetch = true, reloadRemote = true)
            onCustomerProfileStatusUpdated(id = id, newStatus = BuddyStatus.NOT_BUDDIES)
        }
    }

    private suspend fun onCustomerProfileStatusUpdated(id: Int, newStatus: BuddyStatus) {
        // apply runs only on an existing profile. The copy changes only status, which is stored as
        // newStatus.value.
        customerProfileDao.getProfileById(id)?.apply {
            customerProfileDao.update(copy(status = newStatus.value))
        }
    }

    /**
     * Accepting a received request sends one back; the yards for the new buddy are then collected.
     */
    private suspend fun acceptBuddyRequestAction(buddyId: Int) {
        // The order is to send the request back, drop the received request row, collect yards,
        // reload buddies and mark the profile BUDDIES. A failure at any step skips the steps after
        // it.
        buddyService.sendBuddyRequest(BuddyRequestDto(buddyId)).process()
        buddyRequestDao.deleteById(buddyId)
        // Yards are reported only when the collect response has info that maps to a model.
        buddyService.collectYards(BuddyRequestDto(buddyId)).process().info?.toInfoModel()?.let {
            yardRewardsProcessor.reportRewardInfo(it, YardsReceivedType.BUDDY_ACCEPTED)
        }
        getBuddies(fetch = true, reloadRemote = true)
        onCustomerProfileStatusUpdated(id = buddyId, newStatus = BuddyStatus.BUDDIES)
    }

    private suspend fun getCustomerInfoAction(guid: String, fetch: Boolean): CustomerProfile =
        CustomerProfileResource(guid, customerProfileDao, buddyService).asOutput(fetch)

    /**
     * This is called only as the cache loader in getBuddyInviteUrl.
     */
    private suspend fun getOrCreateBuddyInviteUrlAction(): BuddyInviteUrlDto =
        buddyService.getBuddyInviteUrl().process()

    /**
     * Adds the customer with this guid to the payees and returns their payee id.
     */
    private suspend fun addPayeeAction(inviteGuid: String): Int? =
        buddyService.addPayee(AddPayeeRequestDto(inviteGuid)).process().payees
            ?.firstOrNull { it.guid == inviteGuid }?.id

    /**
     * A request that is gone (error 90) is dropped locally and reported as
     * BuddyRequestNotFoundException.
     */
    private fun buddyRequestErrorHandler(id: Int): suspend (ErrorDto) -> Unit = { error ->
        if (error.number == 90) {
            buddyRequestDao.deleteById(id)
            throw BuddyRequestNotFoundException()
        }
        throw error.toApiException()
    }

    private fun List<CustomerDto>.mapCustomers(): List<SearchCustomer> {
        // Customers whose toBuddyEntry returns null are left out of the result.
        return mapNotNull { it.toBuddyEntry() }
    }
}
