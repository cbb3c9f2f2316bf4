/*
 * Opens a chat with the course admin when the facility's chat level is ALL. It connects the
 * customer first if no user is set yet. It returns the result of createOrRestoreChannel, or null
 * when chat is off or the connection fails.
 */
package com.evsara.golfapp.presentation.usecase.chat

import app.chat2.HostChatLevel
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase
import javax.inject.Inject

class StartFacilityChatUseCase @Inject constructor(
    private val facilityRepository: FacilityRepository,
    private val connectChatUserUseCase: ConnectChatUserUseCase,
    private val getCourseChatAdminUserIdUseCase: GetCourseChatAdminUserIdUseCase,
    private val chatClientProvider: ChatClientProvider
) {
    suspend operator fun invoke(): String? {
        val facilityInfo = facilityRepository.getFacilityInfo(false)
        // Any chat level other than ALL ends here with null.
        if (facilityInfo.chatLevel != HostChatLevel.ALL) return null

        if (chatClientProvider.currentUser == null) {
            // A null from the connect use case means facility chat is unavailable, so no channel
            // is created.
            connectChatUserUseCase.invoke() ?: return null
        }

        // The admin is looked up with the id of the same facilityInfo that passed the level check.
        val adminId = getCourseChatAdminUserIdUseCase(facilityInfo.id)
        // The channel with the course admin is passed straight back to the caller.
        return chatClientProvider.createOrRestoreChannel(listOf(adminId))
    }
}
