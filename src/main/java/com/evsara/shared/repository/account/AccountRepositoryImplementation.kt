package com.evsara.shared.repository.account

import alarm.AlarmType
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
import com.evsara.shared.common.utils.SentinelValues
import com.evsara.shared.networkservice.api.customer.dto.MemberProgramsDto
import com.evsara.shared.networkservice.api.customer.dto.PhotoRequestDto
import com.evsara.shared.networkservice.api.customer.dto.SendFeedbackByTypeDto
import com.evsara.shared.networkservice.api.customer.dto.SendValidationRequestDto
import com.evsara.shared.networkservice.api.customer.dto.UpdatePasswordRequestDto
import com.evsara.shared.networkservice.api.customer.dto.UpdateUsernameRequestDto
import com.evsara.shared.networkservice.api.customer.dto.ValidateCodeRequestDto
import com.evsara.shared.networkservice.api.customer.dto.ValidateEmailRequestDto
import com.evsara.shared.networkservice.common.models.ensureSuccess
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.account.resources.CustomerResource
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource
import com.evsara.shared.repository.common.utils.CacheClearable
import com.evsara.shared.repository.common.utils.asOutput
import com.evsara.shared.storage.common.db.replaceEntity
import com.evsara.shared.storage.customer.CustomerDao
import com.evsara.shared.systemservice.alarm.NotificationScheduler
import customer.api.CustomerApi
import customer.mappers.toEntity
import customer.mappers.toUpdateRequestDto
import customer.model.CustomerInfo
import customer.model.UpdateCustomerRequest
import customer.service.CustomerApiService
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
 * Repository for the signed-in customer's account: each suspend call runs on the io dispatcher,
 * and cached reads go through the facility or plain cache data sources, which logOut and
 * deleteAccount clear.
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
        // Every AlarmType code is cancelled, not only the ones that were scheduled, so no alarm
        // from the previous account survives.
        AlarmType.entries.forEach { notificationScheduler.cancelAlarm(it.code) }
    }

    override suspend fun removeProfilePicture() {
        withContext(dispatcherProvider.io) {
            customerService.removeProfilePicture().process()
        }
    }

    override suspend fun getRewards(): List<BookingReward> =
        withContext(dispatcherProvider.io) {
            val hostKey = hostEntityContextProvider.getHostKey()
            // The lambda is the loader handed to the cache; populateRooms is always true, and the
            // other filters are always null.
            rewardsDataSource.getData({
                customerService.getCustomerRewards(
                    hostKey = hostKey,
                    populateRooms = true,
                    extRewardMemberId = null,
                    memberProgramId = null,
                    statusId = null,
                ).customerRewards.orEmpty().map { dto ->
                    dto.toBookingReward(dateUtils)
                }
            })
        }

    override suspend fun deleteAccount() {
        withContext(dispatcherProvider.io) {
            // The server call comes first, so if it throws, the local session, database, caches
            // and alarms stay as they were.
            customerService.deleteAccount()
            // Sign-out and account deletion share these four steps in the same order: session,
            // database, caches, then alarms.
            sessionHandler.sync()
            databaseHandler.clearAll()
            cacheDataSourceHandler.clear()
            cancelAlarms()
        }
    }

    override suspend fun getMemberships(): List<Membership> =
        withContext(dispatcherProvider.io) {
            val response = memberProgramsDataSource.getData({
                customerService.getMemberPrograms()
            })
            // Mapping runs on the cached DTO each call, so dates are converted through dateUtils
            // every time, not stored converted.
            response.toMemberPrograms(dateUtils)
        }

    override suspend fun getLinkedFacilities(): List<LinkedFacility> =
        withContext(dispatcherProvider.io) {
            linkedFacilitiesDataSource.getData({
                customerResource.linkedFacilities()
            })
        }

    override suspend fun isLoggedIn(): Boolean =
        withContext(dispatcherProvider.io) {
            // Logged in means the first value from messageFlow is non-null; an empty flow also
            // counts as logged out.
            sessionHandler.messageFlow().firstOrNull() != null
        }

    override suspend fun updatePicture(encodedPicture: String) {
        withContext(dispatcherProvider.io) {
            customerService.updatePhoto(
                request = PhotoRequestDto(encodedPicture),
            ).process()

            // Force a refresh of the customer info
            customerResource.asOutput(forceRefresh = true)
        }
    }

    override suspend fun sendValidationEmail(email: String) {
        withContext(dispatcherProvider.io) {
            customerService.sendValidationEmail(
                request = SendValidationRequestDto(email),
            ).process()
        }
    }

    override suspend fun getCustomerInfo(forceRefresh: Boolean): CustomerInfo =
        withContext(dispatcherProvider.io) {
            customerResource.asOutput(forceRefresh)
        }

    override suspend fun updatePassword(currentPassword: String, newPassword: String) =
        withContext(dispatcherProvider.io) {
            customerService.updatePassword(
                request = UpdatePasswordRequestDto(
                    currentPassword = currentPassword,
                    newPassword = newPassword,
                ),
            ).ensureSuccess()
        }

    override suspend fun updateCustomerInfo(customer: UpdateCustomerRequest) {
        withContext(dispatcherProvider.io) {
            accountService.updateCustomer(
                request = customer.toUpdateRequestDto(),
            ).ensureSuccess()

            // Force a refresh of the customer info
            getCustomerInfo(forceRefresh = true)
        }
    }

    override suspend fun getDeviceId(): String? =
        withContext(dispatcherProvider.io) {
            sessionHandler.errorFlow().firstOrNull()
        }

    override fun observeCustomerInfo(): Flow<CustomerInfo?> =
        customerDao.observeCustomer().distinctUntilChanged().map { entity ->
            entity?.toCustomerInfo(serializerUtils)
        }.flowOn(dispatcherProvider.io)

    override suspend fun getCustomerId(): String? =
        withContext(dispatcherProvider.io) {
            sessionHandler.stateFlow().firstOrNull()
        }

    override suspend fun updateUsername(username: String) {
        withContext(dispatcherProvider.io) {
            // Without a stored value, or if it does not parse as an Int, the method returns
            // without calling the server; for example "42" gives 42, while "abc" or null skips the
            // update.
            val userId = getDeviceId()?.toIntOrNull() ?: return@withContext

            customerService.updateUsername(
                userId = userId,
                request = UpdateUsernameRequestDto(
                    username = username,
                    grantType = "password",
                ),
            ).process()
        }
    }

    override suspend fun updateEmail(email: String, code: String) {
        withContext(dispatcherProvider.io) {
            val result = customerService.validateCode(
                request = ValidateCodeRequestDto(email, code),
            ).process()

            // If the server returns no customer info, nothing local changes and the block yields
            // null.
            val customerDto = result.customerInfo ?: return@withContext null

            // The table is emptied before the insert, so exactly one customer row remains after a
            // successful update.
            customerDao.deleteAll()
            customerDao.replaceEntity(customerDto.toEntity(serializerUtils))
            customerDto
        }
    }

    override suspend fun logOut() {
        withContext(dispatcherProvider.io) {
            sessionHandler.sync()
            databaseHandler.clearAll()
            cacheDataSourceHandler.clear()
            cancelAlarms()
        }
    }

    override suspend fun sendFeedback(message: String, feedbackType: EntryType) =
        withContext(dispatcherProvider.io) {
            accountService.sendFeedbackByType(
                request = SendFeedbackByTypeDto(
                    message = message,
                    feedbackType = feedbackType.toCode(),
                ),
            ).ensureSuccess()
        }

    /**
     * Emits true while messageFlow carries a non-null value, matching the rule used by isLoggedIn.
     */
    override fun observeLoginState(): Flow<Boolean> =
        sessionHandler.messageFlow()
            .map { it != null }
            .flowOn(dispatcherProvider.io)

    override suspend fun saveCustomerAddress(address: CustomerAddress): CustomerAddress =
        withContext(dispatcherProvider.io) {
            // The UNSET sentinel is sent as a null id, so the request is built without an id; any
            // other value goes through as the id of an existing address.
            val addressId = address.idValue.takeIf { it != SentinelValues.UNSET }
            val result = customerService.saveShippingAddress(
                request = address.toSaveShippingAddressRequest(addressId),
            ).process()

            // A response that does not map to an address throws IllegalStateException instead of
            // returning a partial address.
            result.toShippingAddressFromResponse()
                ?: error("Unable to parse customer address")
        }

    override suspend fun validateEmail(code: String) {
        withContext(dispatcherProvider.io) {
            val result = customerService.validateEmail(
                request = ValidateEmailRequestDto(code),
            ).process()

            // Same rule as updateEmail: with no customer info in the response, the stored customer
            // row is left untouched.
            val customerDto = result.customerInfo ?: return@withContext null

            // Clearing first leaves the table holding only the customer from this response.
            customerDao.deleteAll()
            customerDao.replaceEntity(
                entity = customerDto.toEntity(serializerUtils),
            )
            customerDto
        }
    }
}
