/*
 * Runs a new-conversation screen as a small state machine over three view states: a
 * private-message list of buddies and the host, a group member picker, and a group naming step.
 * onStart loads the customer, buddies, search keys and host info. It then keeps the buddy list
 * current by fetching it again each time the repository's observed flow emits. User actions move
 * between the states, saving the state being left so onBack can restore it, and end by asking the
 * chat client for a one-to-one channel or a named group channel. One-shot outcomes such as opening
 * messages or an unavailable contact go out through chatState, which the screen resets to Idle
 * with acknowledgeEvent.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent.ChatEvent
import app.chat.ChatMemberViewData
import app.chat.ChatState
import app.alert.state.AlertState
import app.chat.ChatState.ChatUnavailable
import app.chat.ChatState.ContactCourse
import app.chat.ChatState.HostChatUnavailable
import app.chat.ChatState.Idle
import app.chat.ChatState.InviteBuddy
import app.chat.ChatState.ToMessages
import chat.ChatViewState
import app.chat.ChatState2.Group
import app.chat.ChatState2.GroupName
import app.chat.ChatState2.PrivateMessage
import app.chat2.HostChatLevel
import app.host.HostInfo
import app.host.HostType
import com.evsara.shared.common.models.exceptions.ChatUnavailableException
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.customer.common.toCustomerView
import com.evsara.shared.presentation.ui.customer.common.toRemovableChip
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import customer.model.Customer
import customer.model.CustomerInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Subclasses supply the host info and the mapping from an integer id to a chat identifier; both
 * hooks are suspend functions and resolveBuddyGuid is called again at each use rather than cached.
 */
abstract class BaseNewChannelViewModel(
    private val accountRepository: AccountRepository,
    private val buddyRepository: BuddyRepository,
    private val searchBuddyUseCase: SearchBuddyUseCase,
    private val getBuddySearchKeysUseCase: GetBuddySearchKeysUseCase,
    private val chatClientProvider: ChatClientProvider,
    private val internalResourceProvider: ResourceProvider,
) : BaseSharedViewModel() {
    /**
     * Holds one-shot events; because a StateFlow ignores an emission equal to its current value,
     * the same event only reaches collectors again after acknowledgeEvent has reset it to Idle.
     */
    private val eventFlow = MutableStateFlow<ChatState>(Idle)
    val chatState: StateFlow<ChatState> get() = eventFlow
    /**
     * Field initializers run after the constructor properties are assigned, so initialViewState
     * can already read internalResourceProvider here.
     */
    private val viewStateFlow = MutableStateFlow<ChatViewState>(initialViewState())
    val viewState: StateFlow<ChatViewState> get() = viewStateFlow
    /**
     * Same flow as viewState under a second name.
     */
    val state: StateFlow<ChatViewState> get() = viewStateFlow
    val alertState: StateFlow<AlertState> get() = events

    /**
     * Both are assigned only inside initData; reading them earlier, for example from onHostSelect
     * or onCreateGroupClick before loading finishes, throws UninitializedPropertyAccessException.
     */
    private lateinit var customerInfo: CustomerInfo
    private lateinit var hostInfo: HostInfo

    private var buddies: List<Customer> = emptyList()
    private var buddyNamesById: Map<Int, String> = emptyMap()

    /**
     * Stays null until initConnectedUserIds succeeds; every check compares with == true, so null
     * makes every buddy and the host count as not connected.
     */
    private var connectedUserIds: List<String>? = null

    /**
     * Snapshots taken when leaving PrivateMessage and Group, used by onBack to return to exactly
     * the earlier screen, selections included.
     */
    private var createState: PrivateMessage? = null
    private var groupState: Group? = null

    /**
     * Lets observeBuddies tell whether a collector from an earlier onStart is still running.
     */
    private var buddiesJob: Job? = null

    /**
     * Asks the chat client which of the buddies' identifiers plus the host's identifier have a
     * chat account; the result gates member selection in Group and host selection.
     */
    private fun initConnectedUserIds() =
        runSafely {
            val buddyGuids = buddies.map { it.identifier }
            val hostGuid = resolveBuddyGuid(id = hostInfo.hostId)
            connectedUserIds = chatClientProvider.getConnectedUserIds(ids = buddyGuids + hostGuid)
        }

    protected abstract suspend fun resolveBuddyGuid(id: Int): String

    private fun initData() =
        runSafely {
            // The order matters: search keys need the loaded buddies, and initConnectedUserIds
            // reads hostInfo, so fetchHostInfo must finish before it.
            customerInfo = accountRepository.getCustomerInfo(false)
            buddies = buddyRepository.getBuddies(fetch = true).orEmpty()
            buddyNamesById = getBuddySearchKeysUseCase.toSearchKeys(buddies = buddies)
            hostInfo = fetchHostInfo()
            initConnectedUserIds()
            (viewStateFlow.value as? PrivateMessage)?.let { state ->
                val hostChatUser = toCustomerViewDataOf(host = hostInfo)
                // Applied only if the screen is still on PrivateMessage. The host row is shown
                // only for HostChatLevel.ALL, and contacting is allowed only for an AGGREGATOR
                // host.
                viewStateFlow.emit(
                    state.copy(
                        hostChatUser = if (hostInfo.chatLevel == HostChatLevel.ALL) hostChatUser else null,
                        isContactAllowed = hostInfo.hostType == HostType.AGGREGATOR,
                        customers = buddies.mapBuddies(),
                        hasBuddies = buddies.isNotEmpty(),
                    ),
                )
            }
        }

    protected abstract suspend fun fetchHostInfo(): HostInfo

    private fun observeBuddies() {
        // A second onStart while the collector is alive returns here, so buddy updates are never
        // collected twice.
        if (buddiesJob?.isActive == true) return
        buddiesJob = viewModelScope.launch {
            buddyRepository.observeBuddies()
                .flatMapLatest {
                    flow { emit(buddyRepository.getBuddies(fetch = true).orEmpty()) }
                        .catch { throwable -> processError(throwable = throwable) }
                }
                .collect { updatedBuddies ->
                    buddies = updatedBuddies
                    // Search keys are rebuilt with the list so later filtering matches the new
                    // buddies; only a PrivateMessage state is refreshed here, a Group keeps its
                    // customerList.
                    buddyNamesById = getBuddySearchKeysUseCase.toSearchKeys(buddies = updatedBuddies)
                    (viewStateFlow.value as? PrivateMessage)?.let { state ->
                        viewStateFlow.emit(
                            state.copy(
                                customers = updatedBuddies.mapBuddies(),
                                hasBuddies = updatedBuddies.isNotEmpty(),
                            ),
                        )
                    }
                }
        }
    }

    /**
     * Opens a one-to-one channel. A ChatUnavailableException is tracked and shown as
     * ChatUnavailable with the contact's name and hands true back to runSafely. Any other error
     * goes to processError, resets the event to Idle and hands back false.
     */
    private fun startChat(
        username: String,
        fullName: String,
        isWithFacility: Boolean,
    ) = runSafely(
        onError = { throwable ->
            if (throwable is ChatUnavailableException) {
                trackEvent(ChatEvent.ChatUnavailable(reason = throwable.message))
                eventFlow.emit(ChatUnavailable(name = fullName)).let { true }
            } else {
                processError(throwable = throwable)
                acknowledgeEvent()
                false
            }
        },
        scheduleLoading = true,
    ) {
        // The only member passed is the other person's chat identifier.
        val channel = chatClientProvider.createOrRestoreChannel(
            memberIds = listOf(username),
        )
        trackEvent(ChatEvent.NewConversationStarted(isGroup = false, isWithFacility = isWithFacility))
        eventFlow.emit(ToMessages(channelId = channel))
    }

    /**
     * Opens a named group channel; on any error it only resets the event to Idle.
     */
    private fun startChat(
        participantIds: List<String>,
        groupName: String,
    ) = runSafely(
        onError = {
            acknowledgeEvent()
            false
        },
        scheduleLoading = true,
    ) {
        // The current customer's guid is put first, because the participant list from
        // onCreateGroupClick holds only the chosen buddies and the host.
        val channel = chatClientProvider.createNewGroupChannel(
            memberIds = listOf(customerInfo.customerGuid) + participantIds,
            name = groupName,
        )
        // isWithFacility is true only when the host's identifier is among the participants.
        trackEvent(
            ChatEvent.NewConversationStarted(
                isGroup = true,
                isWithFacility = participantIds.contains(resolveBuddyGuid(id = hostInfo.hostId)),
            ),
        )
        eventFlow.emit(ToMessages(channelId = channel))
    }

    /**
     * Builds the removable chip for the host in Group, with the host's chat identifier as id, so
     * it can be matched against chip ids later.
     */
    private suspend fun toChatMemberViewData(host: HostInfo): ChatMemberViewData =
        ChatMemberViewData(
            id = resolveBuddyGuid(id = host.hostId),
            name = host.hostName,
            pictureUrl = host.imageUrl,
            isRemovable = true,
        )

    /**
     * Builds the host as a list entry with the integer hostId as id and an empty username, used
     * for the host row and in GroupName members.
     */
    private fun toCustomerViewDataOf(host: HostInfo): CustomerViewData =
        CustomerViewData(
            id = host.hostId,
            name = host.hostName,
            username = "",
            pictureUrl = host.imageUrl,
        )

    fun onAddBuddyClick() {
        viewModelScope.launch {
            eventFlow.emit(InviteBuddy)
        }
    }

    /**
     * Group goes back to the saved PrivateMessage and GroupName to the saved Group; nothing
     * happens if no snapshot was taken.
     */
    fun onBack() {
        viewModelScope.launch {
            when (viewStateFlow.value) {
                is Group -> createState?.let { viewStateFlow.emit(it) }
                is GroupName -> groupState?.let { viewStateFlow.emit(it) }
                else -> {
                    // no navigation
                }
            }
        }
    }

    fun onContactCourseClick() {
        viewModelScope.launch {
            eventFlow.emit(ContactCourse)
        }
    }

    /**
     * Buddy members are mapped to chat identifiers by customerId. The host is not a buddy, so it
     * is resolved separately. Example: members for buddy 5 and host 9 give [identifier of buddy 5,
     * resolveBuddyGuid(9)].
     */
    fun onCreateGroupClick() {
        viewModelScope.launch {
            (viewStateFlow.value as? GroupName)?.let { state ->
                val participantIds = state.members.mapNotNull { member ->
                    buddies.firstOrNull { it.customerId == member.customerId }
                        ?.identifier
                }
                startChat(
                    participantIds = participantIds + listOfNotNull(
                        state.members.firstOrNull {
                            it.customerId == hostInfo.hostId
                        }?.let { resolveBuddyGuid(id = it.customerId) },
                    ),
                    groupName = state.name,
                )
            }
        }
    }

    fun onCustomerSelect(data: CustomerViewData) {
        // A selection that matches no loaded buddy returns before any coroutine is started.
        val chatBuddy = buddies.firstOrNull { it.customerId == data.customerId } ?: return
        viewModelScope.launch {
            when (val state = viewStateFlow.value) {
                is Group -> {
                    // In Group, only buddies with a chat account can be toggled; the others
                    // produce ChatUnavailable with reason user_not_created.
                    if (connectedUserIds?.contains(chatBuddy.identifier) == true) {
                        // Toggles the buddy, keeping the chip list (matched by identifier) and the
                        // id list (matched by customerId) in step.
                        val isInSelected = state.selectedCustomerIds.contains(data.customerId)
                        val selectedMembers = if (isInSelected) {
                            state.selectedMembers.filterNot { it.id == chatBuddy.identifier }
                        } else {
                            state.selectedMembers + chatBuddy.toRemovableChip(true)
                        }
                        viewStateFlow.emit(
                            state.copy(
                                selectedCustomerIds = if (isInSelected) {
                                    state.selectedCustomerIds.filterNot { it == chatBuddy.customerId }
                                } else {
                                    state.selectedCustomerIds + chatBuddy.customerId
                                },
                                selectedMembers = selectedMembers,
                                isButtonEnabled = selectedMembers.size > 1,
                            ),
                        )
                    } else {
                        trackEvent(ChatEvent.ChatUnavailable(reason = "user_not_created"))
                        eventFlow.emit(ChatUnavailable(name = chatBuddy.fullName))
                    }
                }
                is PrivateMessage -> {
                    // In PrivateMessage, tapping a buddy starts a one-to-one chat with no facility
                    // flag.
                    startChat(
                        username = chatBuddy.identifier,
                        fullName = chatBuddy.fullName,
                        isWithFacility = false,
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Saves the Group for onBack, then turns chips back into list entries: a buddy when the
     * identifier matches, the host when its resolved identifier matches, and otherwise the chip is
     * dropped.
     */
    fun onGroupMembersSelectionDone() {
        viewModelScope.launch {
            (viewStateFlow.value as? Group)?.let { group ->
                groupState = group
                viewStateFlow.emit(
                    GroupName(
                        title = resourceProvider.getString(R.string.Chat_NewMessage_GroupNameTitle),
                        name = "",
                        members = group.selectedMembers.mapNotNull { member ->
                                    buddies.firstOrNull { it.identifier == member.id }?.toCustomerView()
                                        ?: if (resolveBuddyGuid(id = hostInfo.hostId) == member.id) {
                                            toCustomerViewDataOf(host = hostInfo)
                                        } else {
                                            null
                                        }
                                },
                        isButtonOn = false,
                    ),
                )
            }
        }
    }

    /**
     * The state is read before launching, so the copy is based on the GroupName current at call
     * time; a name of only spaces keeps the button off.
     */
    fun onGroupNameChange(value: String) {
        (viewStateFlow.value as? GroupName)?.let { state ->
            viewModelScope.launch {
                viewStateFlow.emit(
                    value = state.copy(
                        name = value,
                        isButtonOn = value.isNotBlank(),
                    ),
                )
            }
        }
    }

    /**
     * Must follow every consumed event so that an equal later event can be emitted again.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            eventFlow.emit(value = Idle)
        }
    }

    fun onHostSelect() {
        viewModelScope.launch {
            when (val state = viewStateFlow.value) {
                is Group -> {
                    // A null connectedUserIds also counts as no chat account here, and it leads to
                    // HostChatUnavailable.
                    val hasChatAccount = connectedUserIds?.contains(resolveBuddyGuid(id = hostInfo.hostId)) == true
                    val hostGuid = resolveBuddyGuid(id = hostInfo.hostId)
                    val isSelected = state.selectedMembers.any { it.id == hostGuid }
                    if (!hasChatAccount) {
                        trackEvent(ChatEvent.ChatUnavailable(reason = "user_not_created"))
                        eventFlow.emit(value = HostChatUnavailable(name = hostInfo.hostName))
                        return@launch
                    }
                    val selectedMembers = if (isSelected) {
                        state.selectedMembers.filterNot { it.id == hostGuid }
                    } else {
                        // The host is added only as a chip; it never enters selectedCustomerIds,
                        // which holds buddy customer ids only.
                        state.selectedMembers + toChatMemberViewData(host = hostInfo)
                    }
                    viewStateFlow.emit(
                        value = state.copy(
                            selectedMembers = selectedMembers,
                            isButtonEnabled = selectedMembers.size > 1,
                        ),
                    )
                }
                is PrivateMessage -> {
                    // In PrivateMessage, the host is chatted with through its resolved identifier,
                    // with isWithFacility set.
                    startChat(
                        username = resolveBuddyGuid(id = hostInfo.hostId),
                        fullName = hostInfo.hostName,
                        isWithFacility = true,
                    )
                }
                else -> {
                    // no host selection from other states
                }
            }
        }
    }

    /**
     * Carries the search query, list and host row over into an empty selection and saves the
     * PrivateMessage for onBack.
     */
    fun onNewGroupClick() {
        viewModelScope.launch {
            (viewStateFlow.value as? PrivateMessage)?.let { state ->
                viewStateFlow.emit(
                    Group(
                        title = resourceProvider.getString(R.string.Chat_NewMessage_GroupTitle),
                        searchQuery = state.searchQuery,
                        hostChatUser = state.hostChatUser,
                        customerList = state.customers,
                        hasBuddies = state.hasBuddies,
                        noResults = state.noResults,
                        selectedMembers = listOf(),
                        selectedCustomerIds = listOf(),
                        isButtonEnabled = false,
                    ).also { createState = state },
                )
            }
        }
    }

    /**
     * Removing a member from the chip list also removes the matching buddy from
     * selectedCustomerIds.
     */
    fun onRemoveGroupMemberClick(data: ChatMemberViewData) {
        (viewStateFlow.value as? Group)?.let { state ->
            viewModelScope.launch {
                // If the removed chip is the host, no buddy matches and removedCustomerId is null;
                // filtering on null then removes nothing from selectedCustomerIds.
                val members = state.selectedMembers.filterNot { it.id == data.id }
                val removedCustomerId = buddies.firstOrNull { it.identifier == data.id }?.customerId
                viewStateFlow.emit(
                    state.copy(
                        selectedCustomerIds = state.selectedCustomerIds.filterNot { it == removedCustomerId },
                        selectedMembers = members,
                        isButtonEnabled = members.size > 1,
                    ),
                )
            }
        }
    }

    /**
     * Both steps run again on every start, which reloads the data; the buddy collector is only
     * started when none is active.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner = owner)
        initData()
        // On later starts the running collector is kept, and only initData reloads.
        observeBuddies()
    }

    fun onSearchQueryChange(value: String) {
        viewModelScope.launch {
            // A blank query, such as "" or "  ", shows every buddy; otherwise the buddies are
            // filtered with the prebuilt search keys.
            val filteredBuddies = if (value.isBlank()) {
                buddies
            } else {
                searchBuddyUseCase.filterBuddies(
                    buddies = buddies,
                    query = value,
                    searchKeys = buddyNamesById,
                )
            }
            // noResults is true when the filtered list is empty, for example a query that matches
            // no buddy; hasBuddies is left unchanged so the two cases stay apart.
            val newCustomersList = filteredBuddies.mapBuddies()
            when (val state = viewStateFlow.value) {
                is Group -> {
                    viewStateFlow.emit(
                        value = state.copy(
                            searchQuery = value,
                            customerList = newCustomersList,
                            noResults = newCustomersList.isEmpty(),
                        ),
                    )
                }
                is PrivateMessage -> {
                    viewStateFlow.emit(
                        value = state.copy(
                            searchQuery = value,
                            customers = newCustomersList,
                            noResults = newCustomersList.isEmpty(),
                        ),
                    )
                }
                else -> {
                    // no search on other states
                }
            }
        }
    }

    /**
     * Converts each buddy into its list entry, keeping the order.
     */
    private fun List<Customer>.mapBuddies(): List<CustomerViewData> = map { customer ->
            customer.toCustomerView()
        }

    /**
     * hasBuddies starts true, so until initData replaces it the state does not report an empty
     * buddy list.
     */
    private fun initialViewState(): PrivateMessage =
        PrivateMessage(
            title = internalResourceProvider.getString(R.string.Chat_NewMessage_Title),
            searchQuery = "",
            hostChatUser = null,
            isContactAllowed = false,
            customers = emptyList(),
            hasBuddies = true,
            noResults = false,
        )
}
