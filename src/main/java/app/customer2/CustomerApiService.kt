/*
 * Declares the customer account calls as suspend functions, so each must be called from a
 * coroutine, and every result comes back wrapped in ApiResponse, with Unit where the call has no
 * payload. The interface fixes only signatures, so how requests are sent and how failures become
 * an ApiResponse are up to its implementations. Several methods share request types: four take
 * CreateAccountRequestDto and return AccountSessionResponseDto, two take LoginRequestDto, and two
 * take ValidateCodeRequestDto but return different types.
 */
package app.customer2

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

/**
 * Customer account operations: sessions, sign-in, registration, passwords and profile data.
 */
interface CustomerApiService {
    /**
     * Takes no argument and returns Unit, so a caller learns only the outcome carried by the
     * ApiResponse.
     */
    suspend fun logout(): ApiResponse<Unit>

    suspend fun getLoginAction(body: GetLoginActionRequestDto): ApiResponse<LoginActionDto>

    suspend fun clearSession(): ApiResponse<Unit>

    suspend fun getMemberPrograms(): ApiResponse<MemberProgramsDto>

    suspend fun getLinkedFacilities(): ApiResponse<LinkedFacilitiesDto>

    /**
     * Takes the same ResetPasswordRequestDto as resetPassword, and both return Unit, so a caller
     * can't tell them apart by their types.
     */
    suspend fun requestPasswordReset(body: ResetPasswordRequestDto): ApiResponse<Unit>

    suspend fun getCustomerInfo(): ApiResponse<CustomerInfoResponseDto>

    /**
     * Has the same request and response types as registerAccount, createGuestAccount and
     * createSocialAccount, so a caller builds the body and reads the session the same way for all
     * four.
     */
    suspend fun createAccount(body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto>

    /**
     * Takes the same ValidateCodeRequestDto as confirmValidationCode but returns
     * CustomerInfoResponseDto, while confirmValidationCode returns Unit.
     */
    suspend fun verifyCode(body: ValidateCodeRequestDto): ApiResponse<CustomerInfoResponseDto>

    suspend fun registerAccount(body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto>

    /**
     * Takes LoginRequestDto and returns AccountSessionResponseDto, the same types as signIn.
     */
    suspend fun login(body: LoginRequestDto): ApiResponse<AccountSessionResponseDto>

    suspend fun confirmValidationCode(body: ValidateCodeRequestDto): ApiResponse<Unit>

    suspend fun validateEmail(body: ValidateEmailRequestDto): ApiResponse<CustomerInfoResponseDto>

    suspend fun signIn(body: LoginRequestDto): ApiResponse<AccountSessionResponseDto>

    suspend fun updatePassword(body: UpdatePasswordRequestDto): ApiResponse<Unit>

    suspend fun createGuestAccount(body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto>

    suspend fun saveShippingAddress(body: SaveShippingAddressRequestDto): ApiResponse<GetOrSetShippingAddressDto>

    /**
     * Returns CustomerInfoResponseDto, while removeProfilePicture returns Unit, so only this call
     * hands back customer data.
     */
    suspend fun updateProfilePicture(body: UpdateProfilePictureRequestDto): ApiResponse<CustomerInfoResponseDto>

    suspend fun resetPassword(body: ResetPasswordRequestDto): ApiResponse<Unit>

    suspend fun updateUsername(body: UpdateUsernameRequestDto): ApiResponse<Unit>

    suspend fun sendValidation(body: SendValidationRequestDto): ApiResponse<Unit>

    suspend fun registerDevice(body: RegisterDeviceRequestDto): ApiResponse<Unit>

    suspend fun updatePasswordFromReset(body: UpdatePasswordFromResetRequestDto): ApiResponse<Unit>

    suspend fun createSocialAccount(body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto>

    suspend fun removeProfilePicture(): ApiResponse<Unit>

    /**
     * Like logout and clearSession, takes no argument and returns Unit.
     */
    suspend fun deleteAccount(): ApiResponse<Unit>
}
