/*
 * Events for the profile image picker: showing or hiding options, confirming removal with a
 * loading flag, and reporting updates through an alert.
 */
package app.profile.edit

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

sealed interface ImagePickerEvent {
    object DismissImageEvent : ImagePickerEvent
    data class ImageUpdated(val alertUI: AlertUi) : ImagePickerEvent
    object ShowImageOptions : ImagePickerEvent
    object HideImageOptions : ImagePickerEvent
    data class RemoveImageConfirmation(val isLoading: Boolean) : ImagePickerEvent
    data class UpdatePicture(val isSet: Boolean) : ImagePickerEvent
    object ConfirmImageRemoval : ImagePickerEvent
}
