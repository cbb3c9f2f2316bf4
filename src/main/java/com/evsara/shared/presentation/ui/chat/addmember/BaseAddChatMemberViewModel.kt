/*
 * Drives a screen for adding people to an existing chat channel. initData loads the user's
 * buddies, drops anyone already in dataHolder.members, builds search keys, fetches host info and
 * asks the chat client which of these users are connected, then emits a Content state. The select,
 * host and search handlers each copy the current Content state and emit it again, and
 * onButtonClick sends the chosen ids to the chat client. One-shot outcomes go through eventsFlow
 * and are reset with acknowledgeEvent. Subclasses supply the host info and the mapping from a
 * numeric id to a chat user id.
 */
package com.evsara.shared.presentation.ui.chat.addmember

import app.chat.state.AddChatMemberViewData
import app.chat.state.AddChatScreenState
import app.chat.state.AddChatState
import app.alert.state.AlertState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import chat.ChatUser
import com.evsara.shared.presentation.ui.chat.addmember.utils.AddMemberState
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.customer.common.toCustomerView
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase
import com.evsara.shared.repository.buddy.BuddyRepository
import customer.model.Customer
import app.host.HostInfo
import app.chat2.HostChatLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class BaseAddChatMemberViewModel(
    private val buddyRepository: BuddyRepository,
    private val searchBuddyUseCase: SearchBuddyUseCase,
    private val getBuddySearchKeysUseCase: GetBuddySearchKeysUseCase,
    private val chatClientProvider: ChatClientProvider,
    private val dataHolder: AddMemberState,
) : BaseSharedViewModel() {

    /**
     * Starts as an empty Content state, so the handlers' casts to Content succeed even before
     * initData has run.
     */
    private val internalState = MutableStateFlow<AddChatScreenState>(createInitialState())
    /**
     * Because this is a StateFlow, emitting a value equal to the current one is dropped, so
     * acknowledgeEvent must reset it to Idle before the same event can be delivered again.
     */
    private val eventsFlow = MutableStateFlow<AddChatState>(AddChatState.Idle)

    /**
     * Holds only buddies who are not already channel members; initData and the buddy observer both
     * overwrite it.
     */
    private var buddies: List<Customer> = emptyList()
    private var buddyKeyMap: Map<Int, String> = emptyMap()
    /**
     * Stays null until initConnectedUserIds succeeds, and while it is null every buddy and host
     * selection takes the unavailable branch, because the null-safe contains does not equal true.
     */
    private var connectedUserIds: List<String>? = null
    /**
     * Set only by initData, so onHostSelect and the host branch of onButtonClick depend on
     * initData having run first.
     */
    private lateinit var hostInfo: HostInfo

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        observeBuddies()
    }

    fun observeState(): StateFlow<AddChatScreenState> = internalState

    fun observeEvents(): StateFlow<AddChatState> = eventsFlow

    fun observeAlert(): StateFlow<AlertState> = events

    fun acknowledgeEvent() {
        viewModelScope.launch {
            eventsFlow.emit(AddChatState.Idle)
        }
    }

    fun initData() {
        runSafely {
            // A null result from the repository becomes an empty list, and buddies are excluded by
            // identifier, not by customerId.
            buddies = buddyRepository.getBuddies(true).orEmpty().filterNot { dataHolder.members.contains(it.identifier) }
            buddyKeyMap = getBuddySearchKeysUseCase.toSearchKeys(buddies)
            hostInfo = fetchHostInfo()
            // Must follow the two lines above, because it reads both buddies and hostInfo.
            initConnectedUserIds()
            // The host is only offered when not already selected and the host allows chats with everyone
            val hostChatUser = if (dataHolder.isSelected || hostInfo.chatLevel != HostChatLevel.ALL) {
                null
            } else {
                CustomerViewData(
                    id = hostInfo.hostId,
                    name = hostInfo.hostName,
                    username = "",
                    pictureUrl = hostInfo.imageUrl
                )
            }
            // Replaces any earlier state, so a second initData call clears the search query and
            // every selection.
            internalState.emit(
                AddChatScreenState.Content(
                    data = AddChatMemberViewData(
                        searchQuery = "",
                        noResults = false,
                        customers = buddies.toMemberViews(),
                        selectedCustomerIds = emptyList(),
                        isButtonEnabled = false
                    ),
                    hostChatUser = hostChatUser,
                    isHostSelected = false,
                    hasBuddies = buddies.isNotEmpty()
                )
            )
        }
    }

    fun onAddBuddyClick() {
        viewModelScope.launch {
            eventsFlow.emit(AddChatState.InviteBuddy)
        }
    }

    fun onButtonClick() {
        val currentState = internalState.value as? AddChatScreenState.Content ?: return
        // Selections are stored as customerId values, so a selected id that no longer matches a
        // loaded buddy is silently left out.
        val selectedBuddies = buddies.filter { currentState.data.selectedIds.contains(it.customerId) }
        runSafely {
            mutableEvents.emit(AlertState.Dismissed)
            val selectedUsers = selectedBuddies.map {
                ChatUser(
                    id = it.identifier,
                    name = it.fullName,
                    imageUrl = it.pictureUrl
                )
            }
            // The host is added only when a host entry was offered, its chat id lookup returns
            // non-null, and isHostSelected is true; the lookup runs even when the host is not
            // selected.
            val adminMember = currentState.hostChatUser?.let {
                val firebaseUser = fetchBuddyName(it.identifier)
                if (firebaseUser != null) {
                    ChatUser(
                        id = firebaseUser,
                        name = hostInfo.hostName,
                        imageUrl = hostInfo.imageUrl
                    ).takeIf { currentState.isHostSelected }
                } else {
                    null
                }
            }
            // For example, two selected buddies plus a selected host give three members, while an
            // unselected host gives two.
            val allMembers = selectedUsers + listOfNotNull(adminMember)
            chatClientProvider.addMembers(
                channelId = dataHolder.channelId,
                memberIds = allMembers.map { it.userId }
            )
            // Emitted only after addMembers has returned.
            eventsFlow.emit(AddChatState.MembersAdded(allMembers))
        }
    }

    fun onCustomerSelect(data: CustomerViewData) {
        val currentState = internalState.value as? AddChatScreenState.Content ?: return
        val buddy = buddies.firstOrNull { it.customerId == data.identifier } ?: return
        viewModelScope.launch {
            // Connectivity is checked with the buddy's chat identifier, while selection is tracked
            // by customerId.
            if (connectedUserIds?.contains(buddy.identifier) == true) {
                val selectedIds =
                    if (currentState.data.selectedIds.contains(data.identifier)) {
                        currentState.data.selectedIds.filterNot { it == buddy.customerId }
                    } else {
                        currentState.data.selectedIds + buddy.customerId
                    }
                internalState.emit(
                    currentState.copy(
                        data = currentState.data.copy(
                            selectedCustomerIds = selectedIds,
                            isButtonEnabled = currentState.isHostSelected || selectedIds.isNotEmpty()
                        )
                    )
                )
            } else {
                eventsFlow.emit(AddChatState.ChatUnavailable(buddy.fullName))
            }
        }
    }

    fun onHostSelect() {
        val currentState = internalState.value as? AddChatScreenState.Content ?: return
        viewModelScope.launch {
            // The host id is first mapped to its chat id through the subclass lookup, and a null
            // result counts as not connected.
            if (connectedUserIds?.contains(fetchBuddyName(hostInfo.hostId)) == true) {
                val isSelected = currentState.isHostSelected
                internalState.emit(
                    currentState.copy(
                        data = currentState.data.copy(
                            isButtonEnabled = !(isSelected && currentState.data.selectedIds.isEmpty())
                        ),
                        isHostSelected = !currentState.isHostSelected
                    )
                )
            } else {
                eventsFlow.emit(AddChatState.AdminChatUnavailable(hostInfo.hostName))
            }
        }
    }

    fun onSearchQueryChange(value: String) {
        val currentState = internalState.value as? AddChatScreenState.Content ?: return
        viewModelScope.launch {
            // A blank query skips the key search and shows the full buddy list.
            val filtered = if (value.isBlank()) {
                buddies
            } else {
                searchBuddyUseCase.filterBuddies(buddies, value, buddyKeyMap)
            }
            internalState.emit(
                currentState.copy(
                    data = currentState.data.copy(
                        searchQuery = value,
                        customers = filtered.toMemberViews()
                    )
                )
            )
        }
    }

    private fun observeBuddies() {
        viewModelScope.launch {
            buddyRepository
                .observeBuddies()
                .onEach {
                    // Runs before collect, so the list shown below is already filtered against the
                    // channel's members.
                    buddies = it.filterNot { buddy -> dataHolder.members.contains(buddy.identifier) }
                }
                .catch { processError(it) }
                .collect { buddyRequests ->
                    val currentState = internalState.value as? AddChatScreenState.Content ?: return@collect
                    // Shows the full filtered buddy list rather than the current search results,
                    // while hasBuddies counts the unfiltered emission; for example, three buddies
                    // who are all members give an empty list with hasBuddies true.
                    internalState.emit(
                        currentState.copy(
                            data = currentState.data.copy(
                                customers = buddies.toMemberViews()
                            ),
                            hasBuddies = buddyRequests.isNotEmpty()
                        )
                    )
                }
        }
    }

    /**
     * Reads hostId, hostName, imageUrl and chatLevel.
     */
    protected abstract suspend fun fetchHostInfo(): HostInfo

    /**
     * Returns the chat user id for a numeric id, or null when there is none, which excludes that
     * user from the connectivity lookup and from the member list.
     */
    protected abstract suspend fun fetchBuddyName(id: Int): String?

    private fun createInitialState(): AddChatScreenState = AddChatScreenState.Content(
        data = AddChatMemberViewData(
            searchQuery = "",
            noResults = false,
            customers = emptyList(),
            selectedCustomerIds = emptyList(),
            isButtonEnabled = false
        ),
        hostChatUser = null,
        isHostSelected = false,
        hasBuddies = false
    )

    // Resolves which of the buddies and the host are reachable through the chat client
    private fun initConnectedUserIds() {
        // The host's chat id is appended only when the lookup returns one, so that connectivity
        // checks for both buddies and the host use this single list.
        runSafely {
            connectedUserIds = chatClientProvider.getConnectedUserIds(
                ids = buddies.map { it.identifier } + listOfNotNull(fetchBuddyName(hostInfo.hostId))
            )
        }
    }

    /**
     * Keeps the order of the list it converts.
     */
    private fun List<Customer>.toMemberViews(): List<CustomerViewData> = map { it.toCustomerView() }
}
