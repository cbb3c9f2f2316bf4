/*
 * Supplies the app-specific data that BaseChatDetailsViewModel asks for: the channel id taken from
 * saved state, host info built from facility data, and an admin user id looked up by user. The
 * chat client provider and add-member state go straight to the base class.
 */
package com.evsara.golfapp.presentation.ui.chat.details

import androidx.lifecycle.SavedStateHandle
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.chat.addmember.utils.AddMemberState
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.chat.details.BaseChatDetailsViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.host.HostInfo
import javax.inject.Inject
import mappers.toCourseModel

@HiltViewModel
class ChatDetailsViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    private val getCourseChatAdminUserIdUseCase: GetCourseChatAdminUserIdUseCase,
    chatClientProvider: ChatClientProvider,
    addMemberDataHolder: AddMemberState,
    savedStateHandle: SavedStateHandle,
) : BaseChatDetailsViewModel(
    chatClientProvider = chatClientProvider,
    addMemberDataHolder = addMemberDataHolder,
) {
    /**
     * Read once at construction from the "id" saved-state key via requireSavedValue, so
     * getChannelId returns the same value for the model's whole life.
     */
    private val chatId: String = savedStateHandle.requireSavedValue("id")
    override fun getChannelId(): String = chatId
    /**
     * Fetches facility info with the flag set to false and maps it through toCourseModel into the
     * HostInfo the base class expects.
     */
    override suspend fun fetchHostInfo(): HostInfo = facilityRepository.getFacilityInfo(false).toCourseModel()
    /**
     * Delegates to the use case, and a null result from it is returned unchanged.
     */
    override suspend fun getAdminUserId(userId: Int): String? = getCourseChatAdminUserIdUseCase(userId)
}
