/*
 * Fronts the customer account for the app: most suspend calls move onto the IO dispatcher, call
 * one of two customer APIs, and either return mapped results or refresh local state. Rewards,
 * member programs and linked facilities come through cache data sources that are handed a loader
 * lambda. The customer row lives in CustomerDao, which observeCustomerInfo streams. Login state
 * comes from the session handler's flows. logOut and deleteAccount share one teardown order: sync
 * the session, clear session tables, clear caches, then cancel alarms.
 */
package com.evsara.shared.repository.account

import mapper.CustomerMapper
import kotlinx.coroutines.flow.mapNotNull
import booking.mappers.toRewardProgram
import com.evsara.shared.networkservice.common.models.processNullable
import com.evsara.shared.networkservice.api.customer.dto.UpdateProfilePictureRequestDto
import com.evsara.shared.common.utils.unset
import app.account.mappers.toLinkedFacilities
import reminders.AlarmType
import app.account.mappers.toCode
import app.account.mappers.toMemberPrograms
import app.account.mappers.toSaveShippingAddressRequest
import app.account.mappers.toShippingAddressFromResponse
import app.booking.BookingReward
import app.models.member.CustomerAddress
import app.models.member.EntryType
import app.models.member.LinkedFacility
import app.models.member.Membership
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.DataSyncController
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.customer.dto.MemberProgramsDto
import com.evsara.shared.networkservice.api.customer.dto.SendFeedbackByTypeDto
import com.evsara.shared.networkservice.api.customer.dto.SendValidationRequestDto
import com.evsara.shared.networkservice.api.customer.dto.UpdatePasswordRequestDto
import com.evsara.shared.networkservice.api.customer.dto.UpdateUsernameRequestDto
import com.evsara.shared.networkservice.api.customer.dto.ValidateCodeRequestDto
import com.evsara.shared.networkservice.api.customer.dto.ValidateEmailRequestDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.account.resources.CustomerResource
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource
import com.evsara.shared.repository.common.utils.CacheClearable
import com.evsara.shared.storage.customer.CustomerDao
import com.evsara.shared.systemservice.alarm.NotificationScheduler
import customer.api.CustomerApi
import customer.model.CustomerInfo
import customer.model.UpdateCustomerRequest
import app.customer2.CustomerApiService
import database.DatabaseHandler
import host.HostEntityContextProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Both CustomerApiService and CustomerApi are used. Calls on accountService return nullable
 * responses and are chained with ?. so that a null response skips processing. Calls on
 * customerService are not.
 */
class AccountRepositoryImplementation @Inject constructor(
    private val customerService: CustomerApiService,
    private val accountService: CustomerApi,
    private val customerDao: CustomerDao,
    private val customerResource: CustomerResource,
    private val sessionHandler: DataSyncController,
    private val databaseHandler: DatabaseHandler,
    private val cacheDataSourceHandler: CacheClearable,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val rewardsDataSource: FacilityCacheDataSource<List<BookingReward>>,
    private val memberProgramsDataSource: FacilityCacheDataSource<MemberProgramsDto>,
    private val linkedFacilitiesDataSource: CacheDataSource<List<LinkedFacility>>,
    private val notificationScheduler: NotificationScheduler,
    private val dateUtils: DateHelper,
    private val serializerUtils: JsonConverter,
    private val dispatcherProvider: DispatcherProvider,
) : AccountRepository {

    private fun cancelAlarms() {
        // Cancels one scheduled alarm per AlarmType entry, keyed by its id. It is called only from
        // the logOut and deleteAccount teardowns.
        AlarmType.entries.forEach { notificationScheduler.cancelAlarm(it.id) }
    }

    override suspend fun deletePicture() {
        withContext(dispatcherProvider.io) {
            customerService.removeProfilePicture().processNullable()
        }
    }

    override suspend fun getRewards(): List<BookingReward> =
        withContext(dispatcherProvider.io) {
            // The timezone is read once, before the loader runs, so every reward in one load is
            // mapped with the same host timezone.
            val timezone = hostEntityContextProvider.getTimezone()
            // The lambda is the loader handed to the cache.
            rewardsDataSource.getData({
                // A null response or a null programs list both end as an empty list through
                // orEmpty, not as an error.
                accountService.getRewardPrograms()?.process()?.programs.orEmpty().map { dto ->
                    dto.toRewardProgram(dateUtils, timezone)
                }
            })
        }

    override suspend fun deleteAccount() {
        withContext(dispatcherProvider.io) {
            // The server delete runs first. If it throws, the session, tables, caches and alarms
            // are left as they were.
            customerService.deleteAccount().processNullable()
            // The teardown steps run in the same order as in logOut.
            sessionHandler.sync()
            databaseHandler.clearSessionTables()
            cacheDataSourceHandler.clear()
            cancelAlarms()
        }
    }

    override suspend fun getMemberships(): List<Membership> =
        withContext(dispatcherProvider.io) {
            // The cache holds the raw DTO. The mapping to domain objects below is applied on every
            // call, including cache hits.
            val response = memberProgramsDataSource.getData({
                customerService.getMemberPrograms().process()
            })
            response.toMemberPrograms(dateUtils)
        }

    override suspend fun getLinkedFacilities(): List<LinkedFacility> =
        withContext(dispatcherProvider.io) {
            linkedFacilitiesDataSource.getData({
                // Unlike getMemberships, the mapping runs inside the loader, so this cache stores
                // already-mapped LinkedFacility objects.
                customerService.getLinkedFacilities().process().toLinkedFacilities(dateUtils)
            })
        }

    override suspend fun isLoggedIn(): Boolean =
        withContext(dispatcherProvider.io) {
            // Only the first emission is read. A null message, or a flow that completes without
            // emitting, both count as logged out.
            sessionHandler.messageFlow.firstOrNull() != null
        }

    override suspend fun updatePicture(encodedPicture: String) {
        withContext(dispatcherProvider.io) {
            // userDate is the current epoch formatted in the system zone to minute precision, with
            // no seconds.
            customerService.updateProfilePicture(
                UpdateProfilePictureRequestDto(
                    picture = encodedPicture,
                    userDate = dateUtils.formatSystemZonedDateTime(dateUtils.getCurrentEpoch(), "yyyy-MM-dd HH:mm"),
                ),
            ).process()

            // Force a refresh of the customer info
            customerResource.asOutput(shouldFetch = true)
        }
    }

    override suspend fun sendValidationCode(email: String) {
        withContext(dispatcherProvider.io) {
            customerService.sendValidation(
                SendValidationRequestDto(email),
            ).processNullable()
        }
    }

    override suspend fun getCustomerInfo(shouldFetch: Boolean): CustomerInfo =
        withContext(dispatcherProvider.io) {
            // With shouldFetch false, whether a cached value or a network value comes back is up
            // to CustomerResource.
            customerResource.asOutput(shouldFetch)
        }

    override suspend fun changePassword(oldPassword: String, newPassword: String) {
        withContext(dispatcherProvider.io) {
            customerService.updatePassword(
                UpdatePasswordRequestDto(
                    currentPassword = oldPassword,
                    newPassword = newPassword,
                ),
            ).processNullable()
        }
    }

    override suspend fun updateProfile(request: UpdateCustomerRequest) {
        withContext(dispatcherProvider.io) {
            // If updateCustomer returns null, processing is skipped, but the refresh below still
            // runs.
            accountService.updateCustomer(
                CustomerMapper.mapToUpdateRequest(request),
            )?.processNullable()

            // Force a refresh of the customer info
            getCustomerInfo(shouldFetch = true)
        }
    }

    override suspend fun getUsername(): String? =
        withContext(dispatcherProvider.io) {
            // Returns the first stateFlow value, or null if the flow completes without emitting.
            sessionHandler.stateFlow.firstOrNull()
        }

    /**
     * distinctUntilChanged compares entities before mapping, so an unchanged row is not mapped
     * again. mapNotNull drops null rows, so nothing is emitted while no customer is stored. flowOn
     * moves the DAO query and the mapping onto IO.
     */
    override fun observeCustomerInfo(): Flow<CustomerInfo> =
        customerDao.observeCustomer().distinctUntilChanged().mapNotNull { entity ->
            entity?.let { CustomerMapper.mapToDomain(it, serializerUtils) }
        }.flowOn(dispatcherProvider.io)

    override suspend fun getUserId(): String? =
        withContext(dispatcherProvider.io) {
            // Reads the first stateFlow value, the same source getUsername reads.
            sessionHandler.stateFlow.firstOrNull()
        }

    override suspend fun updateUsername(username: String) {
        withContext(dispatcherProvider.io) {
            customerService.updateUsername(UpdateUsernameRequestDto(username)).processNullable()
            // Refresh the stored customer with the new username
            val customer = customerDao.getCustomer() ?: return@withContext
            // Deleting before inserting leaves the table holding only the copy with the new
            // username.
            customerDao.deleteAll()
            customerDao.insert(customer.copy(username = username))
        }
    }

    override suspend fun verifyEmail(code: String, email: String) {
        withContext(dispatcherProvider.io) {
            // The value of this block (the DTO or null) is discarded, because the method returns
            // Unit.
            val result = customerService.verifyCode(
                ValidateCodeRequestDto(code = code, email = email),
            ).process()

            // A response without customerInfo leaves the stored customer row untouched.
            val customerDto = result.customerInfo ?: return@withContext null

            // Replaces whatever row is stored with the verified customer, so only one row remains
            // afterwards.
            customerDao.deleteAll()
            customerDao.insert(CustomerMapper.mapToEntity(customerDto, serializerUtils))
            customerDto
        }
    }

    override suspend fun logOut() {
        // Logging out only clears local state. No server call is made here, in contrast to
        // deleteAccount.
        withContext(dispatcherProvider.io) {
            sessionHandler.sync()
            databaseHandler.clearSessionTables()
            cacheDataSourceHandler.clear()
            cancelAlarms()
        }
    }

    override suspend fun sendFeedback(message: String, type: EntryType) {
        withContext(dispatcherProvider.io) {
            // A null response from sendFeedbackByType skips processing silently. EntryType is
            // converted with toCode before sending.
            accountService.sendFeedbackByType(
                SendFeedbackByTypeDto(
                    feedback = message,
                    feedbackType = type.toCode(),
                ),
            )?.processNullable()
        }
    }

    /**
     * Emits on every messageFlow value, where isLoggedIn reads only the first one. A non-null
     * message maps to true.
     */
    override fun observeLoginState(): Flow<Boolean> =
        sessionHandler.messageFlow
            .map { it != null }
            .flowOn(dispatcherProvider.io)

    override suspend fun saveAddress(address: CustomerAddress): CustomerAddress =
        withContext(dispatcherProvider.io) {
            // An id equal to unset is sent as null, so the server treats the address as new. Any
            // other id targets the existing address.
            val addressId = address.id.takeIf { it != unset }
            val result = customerService.saveShippingAddress(
                address.toSaveShippingAddressRequest(addressId),
            ).process()

            // A response that cannot be mapped throws IllegalStateException through error, not
            // returning null.
            result.toShippingAddressFromResponse()
                ?: error("Unable to parse customer address")
        }

    override suspend fun validateEmail(code: String) {
        withContext(dispatcherProvider.io) {
            val result = customerService.validateEmail(
                ValidateEmailRequestDto(code),
            ).process()

            // Same rule as verifyEmail: with no customer info in the response, the stored customer
            // row is left untouched.
            val customerDto = result.customerInfo ?: return@withContext null

            // The same replacement as in verifyEmail: old rows are deleted, then the validated
            // customer is inserted.
            customerDao.deleteAll()
            customerDao.insert(CustomerMapper.mapToEntity(customerDto, serializerUtils))
            customerDto
        }
    }
}
