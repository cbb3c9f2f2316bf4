/*
 * Supplies the app-specific parts of the shared new-channel view model. Most dependencies pass
 * straight through to BaseNewChannelViewModel. Only the facility repository and the course chat
 * admin use case stay here. They answer the two suspend hooks the base class needs.
 */
package com.evsara.golfapp.presentation.ui.chat.newchannel

import app.facility.mappers.toCourseModel
import app.host.HostInfo
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.chat.newchannel.BaseNewChannelViewModel
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewChannelViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    private val getCourseChatAdminUserIdUseCase: GetCourseChatAdminUserIdUseCase,
    accountRepository: AccountRepository,
    buddyRepository: BuddyRepository,
    searchBuddyUseCase: SearchBuddyUseCase,
    getBuddySearchKeysUseCase: GetBuddySearchKeysUseCase,
    chatClientProvider: ChatClientProvider,
    internalResourceProvider: ResourceProvider,
) : BaseNewChannelViewModel(
    accountRepository = accountRepository,
    buddyRepository = buddyRepository,
    searchBuddyUseCase = searchBuddyUseCase,
    getBuddySearchKeysUseCase = getBuddySearchKeysUseCase,
    chatClientProvider = chatClientProvider,
    internalResourceProvider = internalResourceProvider
) {
    /**
     * Uses the course chat admin's user id as the buddy guid for the given course. All the work,
     * and any failure, comes from the use case.
     */
    override suspend fun resolveBuddyGuid(courseId: Int): String {
        return getCourseChatAdminUserIdUseCase(courseId)
    }

    override suspend fun fetchHostInfo(): HostInfo {
        // Loads facility info with false as its argument and maps it to a course model, which
        // serves as the host info.
        return facilityRepository.getFacilityInfo(false).toCourseModel()
    }
}
