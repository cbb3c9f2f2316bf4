/*
 * Binds the shared add-member view model to this app's data sources through Hilt injection. The
 * base class receives the buddy, search, chat-client and state dependencies. This subclass keeps
 * the facility repository and the admin-user use case only for its two suspend overrides.
 */
package com.evsara.golfapp.presentation.ui.chat.addmember

import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.chat.addmember.BaseAddChatMemberViewModel
import com.evsara.shared.presentation.ui.chat.addmember.utils.AddMemberState
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase
import com.evsara.shared.repository.buddy.BuddyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.host.HostInfo
import javax.inject.Inject
import mappers.toCourseModel

@HiltViewModel
internal class AddChatMemberViewModel @Inject constructor(
    buddyRepository: BuddyRepository,
    private val facilityRepository: FacilityRepository,
    private val getCourseChatAdminUserIdUseCase: GetCourseChatAdminUserIdUseCase,
    searchBuddyUseCase: SearchBuddyUseCase,
    getBuddySearchKeysUseCase: GetBuddySearchKeysUseCase,
    chatClientProvider: ChatClientProvider,
    dataHolder: AddMemberState
) : BaseAddChatMemberViewModel(
    buddyRepository = buddyRepository,
    searchBuddyUseCase = searchBuddyUseCase,
    getBuddySearchKeysUseCase = getBuddySearchKeysUseCase,
    chatClientProvider = chatClientProvider,
    dataHolder = dataHolder
) {
    /**
     * Returns whatever the course chat admin use case yields for the given id, null included. The
     * buddy repository is not consulted.
     */
    override suspend fun fetchBuddyName(buddyId: Int): String? {
        return getCourseChatAdminUserIdUseCase(buddyId)
    }

    /**
     * Reads the facility info with shouldFetch set to false, then maps it to the host model
     * through toCourseModel.
     */
    override suspend fun fetchHostInfo(): HostInfo {
        return facilityRepository.getFacilityInfo(shouldFetch = false).toCourseModel()
    }
}
