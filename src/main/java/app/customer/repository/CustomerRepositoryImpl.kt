/*
 * Adapts the CustomerApiService contract onto an injected OnboardingApi by forwarding each call
 * unchanged. Every override is a one-line expression body, so its return type is whatever the
 * matching customerService method returns, and any exception or failure it raises reaches the
 * caller untouched. The class keeps no state of its own and does not enforce any order of calls.
 */
package app.customer.repository

import app.customer2.CustomerApiService
import com.evsara.shared.networkservice.api.customer.dto.CreateAccountRequestDto
import com.evsara.shared.networkservice.api.customer.dto.GetLoginActionRequestDto
import com.evsara.shared.networkservice.api.customer.dto.LoginRequestDto
import com.evsara.shared.networkservice.api.customer.dto.RegisterDeviceRequestDto
import com.evsara.shared.networkservice.api.customer.dto.ResetPasswordRequestDto
import com.evsara.shared.networkservice.api.customer.dto.SaveShippingAddressRequestDto
import com.evsara.shared.networkservice.api.customer.dto.SendValidationRequestDto
import com.evsara.shared.networkservice.api.customer.dto.UpdatePasswordFromResetRequestDto
import com.evsara.shared.networkservice.api.customer.dto.UpdatePasswordRequestDto
import com.evsara.shared.networkservice.api.customer.dto.UpdateProfilePictureRequestDto
import com.evsara.shared.networkservice.api.customer.dto.UpdateUsernameRequestDto
import com.evsara.shared.networkservice.api.customer.dto.ValidateCodeRequestDto
import com.evsara.shared.networkservice.api.customer.dto.ValidateEmailRequestDto
import javax.inject.Inject

/**
 * Provided through javax.inject. Its only field is the service that every method delegates to, so
 * changing the OnboardingApi binding changes all of this class's behaviour.
 */
class CustomerRepositoryImpl @Inject constructor(
    private val customerService: OnboardingApi,
) : CustomerApiService {
    override suspend fun logout() = customerService.logout()
    /**
     * Passes the request DTO through as is. No field is read or checked here, so any validation
     * happens in the service.
     */
    override suspend fun getLoginAction(body: GetLoginActionRequestDto) = customerService.getLoginAction(body)
    override suspend fun clearSession() = customerService.clearSession()
    override suspend fun getMemberPrograms() = customerService.getMemberPrograms()
    override suspend fun getLinkedFacilities() = customerService.getLinkedFacilities()
    /**
     * requestPasswordReset and resetPassword both ask for a reset code by email.
     */
    override suspend fun requestPasswordReset(body: ResetPasswordRequestDto) = customerService.resetPassword(body)
    override suspend fun getCustomerInfo() = customerService.getCustomerInfo()
    /**
     * createAccount, registerAccount, createGuestAccount and createSocialAccount all take a
     * CreateAccountRequestDto, but each reaches a different service method, so choosing the
     * override chooses the endpoint.
     */
    override suspend fun createAccount(body: CreateAccountRequestDto) = customerService.createAccount(body)
    /**
     * verifyCode forwards to validateCode, while confirmValidationCode forwards to
     * confirmValidationCode. Both take a ValidateCodeRequestDto, but they are separate calls.
     */
    override suspend fun verifyCode(body: ValidateCodeRequestDto) = customerService.validateCode(body)
    override suspend fun registerAccount(body: CreateAccountRequestDto) = customerService.registerAccount(body)
    /**
     * login and signIn both sign in with a password.
     */
    override suspend fun login(body: LoginRequestDto) = customerService.loginWithPassword(body)
    override suspend fun confirmValidationCode(body: ValidateCodeRequestDto) = customerService.confirmValidationCode(body)
    override suspend fun validateEmail(body: ValidateEmailRequestDto) = customerService.validateEmail(body)
    override suspend fun signIn(body: LoginRequestDto) = customerService.loginWithPassword(body)
    override suspend fun updatePassword(body: UpdatePasswordRequestDto) = customerService.updatePassword(body)
    override suspend fun createGuestAccount(body: CreateAccountRequestDto) = customerService.createGuestAccount(body)
    override suspend fun saveShippingAddress(body: SaveShippingAddressRequestDto) = customerService.saveShippingAddress(body)
    override suspend fun updateProfilePicture(body: UpdateProfilePictureRequestDto) = customerService.updateProfilePicture(body)
    override suspend fun resetPassword(body: ResetPasswordRequestDto) = customerService.resetPassword(body)
    override suspend fun updateUsername(body: UpdateUsernameRequestDto) = customerService.updateUsername(body)
    override suspend fun sendValidation(body: SendValidationRequestDto) = customerService.sendValidation(body)
    override suspend fun registerDevice(body: RegisterDeviceRequestDto) = customerService.registerDevice(body)
    /**
     * Uses its own UpdatePasswordFromResetRequestDto, which is distinct from the
     * UpdatePasswordRequestDto that updatePassword forwards.
     */
    override suspend fun updatePasswordFromReset(body: UpdatePasswordFromResetRequestDto) = customerService.updatePasswordFromReset(body)
    override suspend fun createSocialAccount(body: CreateAccountRequestDto) = customerService.createSocialAccount(body)
    /**
     * Takes no body, as do logout, clearSession, getMemberPrograms, getLinkedFacilities,
     * getCustomerInfo and deleteAccount. Nothing from this layer identifies the customer in these
     * calls.
     */
    override suspend fun removeProfilePicture() = customerService.removeProfilePicture()
    override suspend fun deleteAccount() = customerService.deleteAccount()
}
