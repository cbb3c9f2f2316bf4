/*
 * Adds analytics and a camera-permission record on top of the shared profile-editing view model,
 * which does the editing itself. The overridden hooks (image upload, save result, username save
 * and resume) each send one tracking call through trackEvent or analyticsTracker from the base
 * class. The view model keeps no state of its own beyond the injected AppRepository, which only
 * the camera-permission method uses.
 */
package com.evsara.golfapp.presentation.ui.profile.edit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import analytics.EventParam
import app.analytics.AnalyticsEvent
import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapEncoder
import com.evsara.shared.presentation.ui.common.views.images.utils.ImageLoaderUtils
import com.evsara.shared.presentation.ui.profile.edit.BaseEditProfileViewModel
import com.evsara.shared.repository.account.AccountRepository
import currency.ValidateInputFieldUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    accountRepository: AccountRepository,
    validateInputFieldUseCase: ValidateInputFieldUseCase,
    bitmapUtils: BitmapEncoder,
    imageLoaderUtils: ImageLoaderUtils,
    private val appConfigRepository: AppRepository
) : BaseEditProfileViewModel(
    accountRepository,
    validateInputFieldUseCase,
    bitmapUtils,
    imageLoaderUtils
) {

    /**
     * Sends the profile-photo event and nothing else; the upload itself is handled by the base
     * class.
     */
    override fun onImageUploaded() {
        trackEvent(AnalyticsEvent.AccountEvents.ProfilePhotoUpdatedEvent)
    }

    /**
     * The flag from the base class is passed into the event, so one event type covers saves with
     * and without a username change.
     */
    override fun onSaveResult(hasUsernameChanged: Boolean) {
        trackEvent(AnalyticsEvent.AccountEvents.PersonalDetailsUpdated(hasUsernameChanged))
    }

    override fun onUsernameSaved(username: String) {
        // Sets the username as a user-profile attribute with identify, rather than logging it as
        // an event.
        analyticsTracker.identify(EventParam.UserProfile.UsernameParam(username))
    }

    override fun onResume(owner: LifecycleOwner) {
        // super runs first so the base class's resume handling happens before the screen-viewed
        // event, which is sent again on every resume.
        super.onResume(owner)
        trackEvent(AnalyticsEvent.AccountEvents.PersonalDetailsScreenViewedEvent)
    }

    fun onCameraPermissionGranted() {
        // Launched in viewModelScope, so the suspend call is cancelled if the view model is
        // cleared; isFromAlert is always true from this entry point.
        viewModelScope.launch {
            appConfigRepository.trackCameraPermissionStatus(isFromAlert = true)
        }
    }
}
