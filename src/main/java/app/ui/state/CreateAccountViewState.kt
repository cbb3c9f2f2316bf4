/*
 * Holds the account-creation form state: empty name and password fields, a hidden password and no
 * avatar. The links to the terms and privacy policy are fetched each time a default is used.
 */
package app.ui.state

import app.checkout.model.InputFieldViewData
import com.evsara.shared.presentation.ui.profile.views.AvatarState
import com.evsara.shared.repository.common.utils.getPrivacyPolicyUrl
import com.evsara.shared.repository.common.utils.getTermsOfServiceUrl

/**
 * Every property has a default, so CreateAccountViewState() yields the blank starting form.
 */
data class CreateAccountViewState(
    val firstName: InputFieldViewData = InputFieldViewData(""),
    val lastName: InputFieldViewData = InputFieldViewData(""),
    val password: InputFieldViewData = InputFieldViewData(""),
    val isPasswordAvailable: Boolean = false,
    val isPasswordVisible: Boolean = false,
    val termsUrl: String = getTermsOfServiceUrl(),
    val privacyPolicyUrl: String = getPrivacyPolicyUrl(),
    val picture: AvatarState = AvatarState.NoAvatar
)
