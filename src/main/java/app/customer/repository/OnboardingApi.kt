/*
 * Retrofit turns each suspend function into a POST to URL followed by customer/ and the action
 * name, and the call resumes once the response is parsed into the ApiResponse wrapper. Functions
 * with a @Body send that object through whatever converter the Retrofit instance is built with,
 * and those without one take no parameters at all. URL must stay a compile-time constant, because
 * annotation arguments accept only constants. Several routes share one request type, so the path
 * alone decides what the server does with the same body.
 */
package app.customer.repository

import app.feed.api2.URL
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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Customer endpoints of the backend: sign-in, sign-up, passwords, devices and profile data. Paths
 * follow {Controller}/{Action} like the other services.
 */
interface OnboardingApi {
    /**
     * The only call returning LoginActionDto, and its request type is used nowhere else here.
     */
    @POST("$URL/customer/GetLoginAction")
    suspend fun getLoginAction(@Body body: GetLoginActionRequestDto): ApiResponse<LoginActionDto>

    /**
     * Both login routes take the same LoginRequestDto and return a session, and they differ only
     * in path.
     */
    @POST("$URL/customer/LoginWithPassword")
    suspend fun loginWithPassword(@Body body: LoginRequestDto): ApiResponse<AccountSessionResponseDto>

    @POST("$URL/customer/LoginWithCode")
    suspend fun loginWithCode(@Body body: LoginRequestDto): ApiResponse<AccountSessionResponseDto>

    /**
     * The seven create and register routes from here down all take CreateAccountRequestDto and
     * return AccountSessionResponseDto, so the path alone chooses which one runs.
     */
    @POST("$URL/customer/CreateAccount")
    suspend fun createAccount(@Body body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto>

    @POST("$URL/customer/CreateAccountWithCode")
    suspend fun createAccountWithCode(@Body body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto>

    @POST("$URL/customer/CreateAccountWithPassword")
    suspend fun createAccountWithPassword(@Body body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto>

    @POST("$URL/customer/CreateAccountPasswordOnly")
    suspend fun createAccountPasswordOnly(@Body body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto>

    @POST("$URL/customer/RegisterAccount")
    suspend fun registerAccount(@Body body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto>

    @POST("$URL/customer/CreateGuestAccount")
    suspend fun createGuestAccount(@Body body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto>

    @POST("$URL/customer/CreateSocialAccount")
    suspend fun createSocialAccount(@Body body: CreateAccountRequestDto): ApiResponse<AccountSessionResponseDto>

    /**
     * ValidateCode and ConfirmValidationCode send the same ValidateCodeRequestDto, but only this
     * one returns customer info; the other yields Unit.
     */
    @POST("$URL/customer/ValidateCode")
    suspend fun validateCode(@Body body: ValidateCodeRequestDto): ApiResponse<CustomerInfoResponseDto>

    @POST("$URL/customer/ConfirmValidationCode")
    suspend fun confirmValidationCode(@Body body: ValidateCodeRequestDto): ApiResponse<Unit>

    /**
     * Both reset routes share ResetPasswordRequestDto and return Unit.
     */
    @POST("$URL/customer/ResetPassword")
    suspend fun resetPassword(@Body body: ResetPasswordRequestDto): ApiResponse<Unit>

    @POST("$URL/customer/ResetPasswordValidated")
    suspend fun resetPasswordValidated(@Body body: ResetPasswordRequestDto): ApiResponse<Unit>

    /**
     * The Kotlin name drops the word Customer that the path keeps, so renaming the function does
     * not change the endpoint.
     */
    @POST("$URL/customer/UpdateCustomerPasswordFromReset")
    suspend fun updatePasswordFromReset(@Body body: UpdatePasswordFromResetRequestDto): ApiResponse<Unit>

    /**
     * Here too the path says UpdateCustomerPassword; this call takes UpdatePasswordRequestDto, not
     * the reset request.
     */
    @POST("$URL/customer/UpdateCustomerPassword")
    suspend fun updatePassword(@Body body: UpdatePasswordRequestDto): ApiResponse<Unit>

    @POST("$URL/customer/RegisterDevice")
    suspend fun registerDevice(@Body body: RegisterDeviceRequestDto): ApiResponse<Unit>

    /**
     * This call and the next two post with no body and take no parameters.
     */
    @POST("$URL/customer/GetCustomerInfo")
    suspend fun getCustomerInfo(): ApiResponse<CustomerInfoResponseDto>

    @POST("$URL/customer/GetMemberPrograms")
    suspend fun getMemberPrograms(): ApiResponse<MemberProgramsDto>

    @POST("$URL/customer/GetLinkedFacilities")
    suspend fun getLinkedFacilities(): ApiResponse<LinkedFacilitiesDto>

    /**
     * Returns the saved address as GetOrSetShippingAddressDto, a type different from the request.
     */
    @POST("$URL/customer/SaveShippingAddress")
    suspend fun saveShippingAddress(@Body body: SaveShippingAddressRequestDto): ApiResponse<GetOrSetShippingAddressDto>

    /**
     * Unlike removeProfilePicture below, this call returns the updated customer info.
     */
    @POST("$URL/customer/UpdateProfilePicture")
    suspend fun updateProfilePicture(@Body body: UpdateProfilePictureRequestDto): ApiResponse<CustomerInfoResponseDto>

    @POST("$URL/customer/RemoveProfilePicture")
    suspend fun removeProfilePicture(): ApiResponse<Unit>

    @POST("$URL/customer/UpdateUsername")
    suspend fun updateUsername(@Body body: UpdateUsernameRequestDto): ApiResponse<Unit>

    @POST("$URL/customer/SendValidation")
    suspend fun sendValidation(@Body body: SendValidationRequestDto): ApiResponse<Unit>

    /**
     * Returns customer info like validateCode, but from a different request type.
     */
    @POST("$URL/customer/ValidateEmail")
    suspend fun validateEmail(@Body body: ValidateEmailRequestDto): ApiResponse<CustomerInfoResponseDto>

    /**
     * The last three calls take no body and return Unit.
     */
    @POST("$URL/customer/DeleteAccount")
    suspend fun deleteAccount(): ApiResponse<Unit>

    @POST("$URL/customer/Logout")
    suspend fun logout(): ApiResponse<Unit>

    @POST("$URL/customer/ClearSession")
    suspend fun clearSession(): ApiResponse<Unit>
}
