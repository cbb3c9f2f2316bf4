package app.customer.repository

import app.customer.domain.CustomerApiService
import com.evsara.shared.networkservice.api.customer.dto.AccountSessionResponseDto
import com.evsara.shared.networkservice.api.customer.dto.CreateAccountRequestDto
import com.evsara.shared.networkservice.api.customer.dto.CustomerInfoResponseDto
import com.evsara.shared.networkservice.api.customer.dto.GetLoginActionRequestDto
import com.evsara.shared.networkservice.api.customer.dto.GetOrSetShippingAddressDto
import com.evsara.shared.networkservice.api.customer.dto.LinkedFacilitiesDto
import com.evsara.shared.networkservice.api.customer.dto.LoginActionDto
import com.evsara.shared.networkservice.api.customer.dto.LoginRequestDto
import com.evsara.shared.networkservice.api.customer.dto.MemberProgramsDto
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
import com.evsara.shared.networkservice.common.models.ApiResponse
import javax.inject.Inject

/**
 * Implements CustomerApiService by handing every call straight to the injected OnboardingApi. No
 * method adds retries, caching, mapping or error handling of its own, so the ApiResponse the
 * service returns is the one callers see.
 */
internal class CustomerRepositoryImpl @Inject constructor(
    private val customerService: OnboardingApi,
) : CustomerApiService {
    override suspend fun logout(): ApiResponse<Unit> {
        return customerService.logout()
    }

    override suspend fun fetchLoginAction(body: GetLoginActionRequestDto): ApiResponse<LoginActionDto> {
        return customerService.fetchLoginAction(body = body)
    }

    /**
     * Calls its own service method, separate from logout; nothing here makes one of them invoke
     * the other.
     */
    override suspend fun clearSession(): ApiResponse<Unit> {
        return customerService.clearSession()
    }

    override suspend fun fetchMemberPrograms(): ApiResponse<MemberProgramsDto> {
        return customerService.fetchMemberPrograms()
    }

    override suspend fun fetchLinkedFacilities(): ApiResponse<LinkedFacilitiesDto> {
        return customerService.fetchLinkedFacilities()
    }

    override suspend fun resetPassword(body: ResetPasswordRequestDto): ApiResponse<Unit> {
        return customerService.resetPassword(body = body)
    }

    override suspend fun fetchCustomerInfo(): ApiResponse<CustomerInfoResponseDto> {
        return customerService.fetchCustomerInfo()
    }

    override suspend fun createAccount(body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto> {
        return customerService.createAccount(body)
    }

    /**
     * Takes the same ValidateCodeRequestDto as confirmValidationCode, but this call returns
     * customer info where that one returns Unit.
     */
    override suspend fun fetchCustomerInfoByCode(body: ValidateCodeRequestDto): ApiResponse<CustomerInfoResponseDto> {
        return customerService.fetchCustomerInfoByCode(body)
    }

    /**
     * Takes the same CreateAccountRequestDto as createAccount, registerAccount and
     * createAccountFromRequest, and returns the same session type. Each one still calls its own
     * service method, so swapping one for another can change which request is sent.
     */
    override suspend fun createAccountSession(body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto> {
        return customerService.createAccountSession(body = body)
    }

    override suspend fun login(body: LoginRequestDto): ApiResponse<AccountSessionResponseDto> {
        return customerService.login(body = body)
    }

    override suspend fun confirmValidationCode(body: ValidateCodeRequestDto): ApiResponse<Unit> {
        return customerService.confirmValidationCode(body = body)
    }

    override suspend fun validateEmail(body: ValidateEmailRequestDto): ApiResponse<CustomerInfoResponseDto> {
        return customerService.validateEmail(body = body)
    }

    /**
     * Takes the same LoginRequestDto as login but calls a separate service method. Keep each
     * caller on the one it uses now.
     */
    override suspend fun loginSession(body: LoginRequestDto): ApiResponse<AccountSessionResponseDto> {
        return customerService.loginSession(body = body)
    }

    override suspend fun updatePassword(body: UpdatePasswordRequestDto): ApiResponse<Unit> {
        return customerService.updatePassword(body = body)
    }

    override suspend fun registerAccount(body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto> {
        return customerService.registerAccount(body = body)
    }

    override suspend fun saveShippingAddress(body: SaveShippingAddressRequestDto): ApiResponse<GetOrSetShippingAddressDto> {
        return customerService.saveShippingAddress(body = body)
    }

    override suspend fun updateProfilePicture(body: UpdateProfilePictureRequestDto): ApiResponse<CustomerInfoResponseDto> {
        return customerService.updateProfilePicture(body = body)
    }

    /**
     * Takes the same ResetPasswordRequestDto as resetPassword but calls a separate service method.
     */
    override suspend fun requestPasswordReset(body: ResetPasswordRequestDto): ApiResponse<Unit> {
        return customerService.requestPasswordReset(body = body)
    }

    override suspend fun updateUsername(body: UpdateUsernameRequestDto): ApiResponse<Unit> {
        return customerService.updateUsername(body = body)
    }

    override suspend fun sendValidation(body: SendValidationRequestDto): ApiResponse<Unit> {
        return customerService.sendValidation(body = body)
    }

    override suspend fun registerDevice(body: RegisterDeviceRequestDto): ApiResponse<Unit> {
        return customerService.registerDevice(body = body)
    }

    override suspend fun updatePasswordFromReset(body: UpdatePasswordFromResetRequestDto): ApiResponse<Unit> {
        return customerService.updatePasswordFromReset(body = body)
    }

    override suspend fun createAccountFromRequest(body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto> {
        return customerService.createAccountFromRequest(body = body)
    }
}
