/*
 * Converts the auth domain requests into the customer DTOs sent for sign-up, login and password
 * reset. The when expressions list every subtype without an else, so a new AuthRequest or
 * SignInRequest subtype stops compilation until it is mapped here.
 */
package converters

import auth.AuthRequest
import auth.EmailRequest
import auth.SignInRequest
import auth.UpdatePasswordRequest
import com.evsara.shared.networkservice.api.customer.dto.CreateAccountRequestDto
import com.evsara.shared.networkservice.api.customer.dto.LoginRequestDto
import com.evsara.shared.networkservice.api.customer.dto.ResetPasswordRequestDto
import com.evsara.shared.networkservice.api.customer.dto.UpdatePasswordFromResetRequestDto

/**
 * Sign-up, sign-in and password requests to their wire bodies; a field a variant lacks is sent
 * as null.
 */
fun AuthRequest.toCreateAccountRequestDto(): CreateAccountRequestDto = when (this) {
    is AuthRequest.Code -> CreateAccountRequestDto(email = email, code = code, firstName = firstName, lastName = lastName)
    is AuthRequest.CodeOnly -> CreateAccountRequestDto(email = email, code = code)
    is AuthRequest.PasswordAndDetails ->
        CreateAccountRequestDto(email = email, password = password, firstName = firstName, lastName = lastName)
    is AuthRequest.PasswordOnly -> CreateAccountRequestDto(email = email, password = password)
}

/**
 * A code sign-in carries no password, and a password sign-in carries no code.
 */
fun SignInRequest.toLoginRequestDto(): LoginRequestDto = when (this) {
    is SignInRequest.Code -> LoginRequestDto(email = email, code = code)
    is SignInRequest.Password -> LoginRequestDto(email = email, password = password)
}

/**
 * Only the email is passed, positionally.
 */
fun EmailRequest.toResetPasswordRequestDto(): ResetPasswordRequestDto = ResetPasswordRequestDto(email)

/**
 * The domain's password field goes out as newPassword, together with the email and resetId.
 */
fun UpdatePasswordRequest.toUpdatePasswordFromResetRequestDto(): UpdatePasswordFromResetRequestDto =
    UpdatePasswordFromResetRequestDto(email = email, resetId = resetId, newPassword = password)
