/*
 * Declares the account operations that callers use. They cover username and profile reads and
 * updates, email validation, password and picture changes, rewards, memberships, linked
 * facilities, feedback and logout. One-shot work uses suspend calls, while observeLoginState and
 * observeCustomerInfo return Flows for ongoing updates.
 */
package com.evsara.shared.repository.account

import app.booking.BookingReward
import app.models.member.CustomerAddress
import app.models.member.EntryType
import app.models.member.LinkedFacility
import app.models.member.Membership
import customer.model.CustomerInfo
import customer.model.UpdateCustomerRequest
import kotlinx.coroutines.flow.Flow

interface AccountRepository {

    suspend fun getUsername(): String?

    suspend fun updateUsername(username: String)

    suspend fun sendValidationCode(email: String)

    suspend fun verifyEmail(code: String, email: String)

    /**
     * shouldFetch defaults to false, and the return type is non-null, so a missing customer cannot
     * come back as null.
     */
    suspend fun getCustomerInfo(shouldFetch: Boolean = false): CustomerInfo

    suspend fun getUserId(): String?

    suspend fun isLoggedIn(): Boolean

    suspend fun updateProfile(request: UpdateCustomerRequest)

    suspend fun deleteAccount()

    suspend fun updatePicture(encodedPicture: String)

    suspend fun changePassword(oldPassword: String, newPassword: String)

    suspend fun validateEmail(code: String)

    suspend fun getRewards(): List<BookingReward>

    suspend fun getMemberships(): List<Membership>

    /**
     * Unlike getRewards and getMemberships, this list is nullable, so callers must handle null as
     * well as empty.
     */
    suspend fun getLinkedFacilities(): List<LinkedFacility>?

    suspend fun sendFeedback(message: String, type: EntryType)

    suspend fun logOut()

    fun observeLoginState(): Flow<Boolean>

    suspend fun deletePicture()

    fun observeCustomerInfo(): Flow<CustomerInfo>

    suspend fun saveAddress(address: CustomerAddress): CustomerAddress?
}
