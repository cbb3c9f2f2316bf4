/*
 * Actions from the profile edit screen: either a dismissal or a full snapshot of the avatar,
 * initials, form fields and button state.
 */
package app.profile.edit

import app.checkout.model.InputFieldViewData
import com.evsara.shared.presentation.ui.profile.views.AvatarState

sealed interface EditProfileAction {

    object ProfileEditDismissed : EditProfileAction

    data class EditProfileData(
        val picture: AvatarState,
        val initials: String,
        val username: InputFieldViewData?,
        val firstName: InputFieldViewData,
        val lastName: InputFieldViewData,
        val email: InputFieldViewData,
        val phone: InputFieldViewData,
        val isBtnEnabled: Boolean,
    ) : EditProfileAction
}
