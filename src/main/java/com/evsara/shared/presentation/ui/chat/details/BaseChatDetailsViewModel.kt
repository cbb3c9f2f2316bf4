/*
 * Drives a chat details screen. On each lifecycle start it loads channel details and host info
 * through ChatClientProvider and the abstract hooks, builds either a one-to-one Chat state or a
 * Group state, and publishes it on viewState. User actions either change that state in place (mute
 * toggle, added or removed members) or push a dialog step into events4, which acknowledgeEvent
 * resets to Idle. Mute changes go through the debounced notificationsEnabled flow before reaching
 * the chat client. channelDetails and hostInfo are lateinit and set in initData, so handlers that
 * read them need that load to have finished.
 */
package com.evsara.shared.presentation.ui.chat.details

import app.alert.state.AlertState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import chat.ChannelDetails
import chat.ChatUser
import chat2.ChatDialogState
import chat2.ChatScreenState
import chat2.MuteChannelViewData
import app.chat.ChatMemberViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.chat.addmember.utils.AddMemberState
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.customer.common.toChipFromSummary
import app.host.HostInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

public abstract class BaseChatDetailsViewModel(
  private val chatClientProvider: ChatClientProvider,
  private val addMemberDataHolder: AddMemberState
) : BaseSharedViewModel() {
  /**
   * Assigned only in initData; reading it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var channelDetails: ChannelDetails
  private lateinit var hostInfo: HostInfo

  private val viewState = MutableStateFlow<ChatScreenState>(ChatScreenState.Loading)
  /**
   * Holds the current dialog step. removeMember and reportMember read their confirmation data from
   * here, so they act only while the matching confirmation is current.
   */
  private val events4 = MutableStateFlow<ChatDialogState>(ChatDialogState.Idle)

  /**
   * Starts as null so the collector in observeNotificationsState sends nothing to the client until
   * the user toggles mute.
   */
  private val notificationsEnabled = MutableStateFlow<Boolean?>(null)

  protected abstract fun getChannelId(): String

  protected abstract suspend fun fetchHostInfo(): HostInfo

  protected abstract suspend fun getAdminUserId(id: Int): String?

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
    // Each start reloads the details and rebuilds the screen state.
    initData()
    observeNotificationsState()
  }

  private fun initData() {
    runSafely {
      channelDetails = chatClientProvider.getChannelDetails(getChannelId())
      // Must come before getAdminUserId, which needs hostInfo.hostId.
      hostInfo = fetchHostInfo()
      val propertyInfo = getAdminUserId(hostInfo.hostId)
      // Takes the first Mute capability and copies its isMuted flag; with no Mute capability this
      // is null, and the state's mute stays null.
      val muteViewData =
          channelDetails.capabilityList.firstOrNull { capability ->
            capability is ChannelDetails.ChannelCapability.Mute
          }?.let { capability -> capability as ChannelDetails.ChannelCapability.Mute }?.let {
              muteCapability ->
            MuteChannelViewData(
                isMuted = muteCapability.isMuted,
            )
          }

      // Leaving is offered only when the channel lists the Archive capability.
      val canLeave =
        channelDetails.capabilityList.contains(ChannelDetails.ChannelCapability.Archive)
      val currentUserId = chatClientProvider.currentUser?.chatUserId
      val state =
          when {
            // In one-to-one chats no member chip is removable.
            channelDetails.isOneToOneFlag() -> {
              ChatScreenState.Chat(
                  members =
                      channelDetails
                          .memberList
                          .map { chatMemberSummary ->
                            chatMemberSummary.toChipFromSummary(isRemovable = false)
                          }
                          .sortMembersByRole(propertyInfo, currentUserId),
                  mute = muteViewData,
                  canLeave = canLeave,
              )
            }
            else -> {
              // Adding is tied to the Pin capability. Removal also needs the current user to be
              // the creator: a creator with Pin can remove every member but themselves, while a
              // non-creator can remove nobody.
              val canAddMember =
                channelDetails.capabilityList.contains(ChannelDetails.ChannelCapability.Pin)
              val isCreator = channelDetails.creatorId == currentUserId
              val isRemoveEnabled = canAddMember && isCreator

              ChatScreenState.Group(
                  mute = muteViewData,
                  canLeave = canLeave,
                  canAdd = canAddMember,
                  members =
                      channelDetails
                          .memberList
                          .map { chatMemberSummary ->
                            chatMemberSummary.toChipFromSummary(
                                // isRemoveEnabled prop should check if this is not current user, and
                                // if user is creator of the channel
                                isRemovable = chatMemberSummary.userId != currentUserId && isRemoveEnabled,
                            )
                          }
                          .sortMembersByRole(propertyInfo, currentUserId),
              )
            }
          }

      viewState.emit(state)
    }
  }

  private fun observeNotificationsState() {
    viewModelScope.launch {
      // Only the last value after a one-second pause is sent. For example, toggling on, off and on
      // again within a second sends a single mute call.
      notificationsEnabled.debounce(1_000).filterNotNull().collect {
        updateNotificationsState(it)
      }
    }
  }

  // Current user first, then the admin, then everyone else
  private fun List<ChatMemberViewData>.sortMembersByRole(
      adminUserId: String?,
      currentUserId: String?,
  ) =
      sortedBy { member ->
        when (member.id) {
          // sortedBy is stable, so members keep their order within each rank: [a, admin, me]
          // becomes [me, admin, a]. If the current user is also the admin, the first branch
          // matches and gives 0.
          currentUserId -> 0
          adminUserId -> 1
          else -> 2
        }
      }

  private fun updateNotificationsState(newState: Boolean) {
    // A new scope per call keeps the channel request running even if the caller's scope ends; true
    // mutes the channel, false unmutes it.
    runSafely(scope = createScope()) {
      if (newState) {
        chatClientProvider.muteChannel(getChannelId())
      } else {
        chatClientProvider.unmuteChannel(getChannelId())
      }
    }
  }

  /**
   * The UI reads dialog steps from this flow and clears each one through acknowledgeEvent.
   */
  public fun getEvents4(): StateFlow<ChatDialogState> = events4

  public fun getViewState(): StateFlow<ChatScreenState> = viewState

  public fun leaveChannel() {
    runSafely(scope = createScope(), onError = {
      acknowledgeEvent()
      false
    }
    ) {
      // Shows the leave dialog with a true flag while the request runs and emits LeftChat only
      // after leaveChannel succeeds; on failure onError resets the dialog to Idle.
      events4.emit(ChatDialogState.LeaveConfirmation(true))
      chatClientProvider.leaveChannel(getChannelId())
      events4.emit(ChatDialogState.LeftChat)
    }
  }

  fun onAddMemberClick() {
    // Adding members is possible only from a Group state; otherwise nothing happens.
    val currentState = viewState.value as? ChatScreenState.Group ?: return

    viewModelScope.launch {
      val members = currentState.members.map { it.id }
      addMemberDataHolder.channelId = getChannelId()
      val propertyInfo = getAdminUserId(hostInfo.hostId)
      // isSelected is true when the admin's id is already among the members.
      addMemberDataHolder.isSelected = members.contains(propertyInfo)
      addMemberDataHolder.members = members
      // The holder fields are all set before AddMember is emitted.
      events4.emit(ChatDialogState.AddMember)
    }
  }

  fun onLeaveClick() {
    viewModelScope.launch {
      events4.emit(ChatDialogState.LeaveConfirmation(false))
    }
  }

  fun onMembersAdded(members: List<ChatUser>) {
    // Clears the add-member dialog before merging the new members.
    acknowledgeEvent()
    viewModelScope.launch {
      val currentState = viewState.value
      if (currentState is ChatScreenState.Group) {
        val propertyInfo = getAdminUserId(hostInfo.hostId)
        val currentUserId = chatClientProvider.currentUser?.chatUserId
        val isRemoveEnabled =
          channelDetails.capabilityList.contains(ChannelDetails.ChannelCapability.Pin) &&
            channelDetails.creatorId == currentUserId

        val updatedMembers =
            currentState.members + members.map { member -> member
              .toChipFromSummary(isRemoveEnabled)
            }

        // Sorts the whole list again after appending, so new members fall into the last rank
        // unless they are the current user or the admin.
        viewState.emit(
            currentState.copy(
                members = updatedMembers.sortMembersByRole(propertyInfo, currentUserId),
            ),
        )
      }
    }
  }

  fun onMuteToggleChange(value: Boolean) {
    viewModelScope.launch {
      // Queues the value for the debounced channel request and updates the shown toggle at once,
      // without waiting for that request.
      notificationsEnabled.emit(value)
      val currentState = viewState.value
      // Chat and Group each have their own copy, hence two branches; a null mute stays null.
      if (currentState is ChatScreenState.Chat) {
        viewState.emit(
            currentState.copy(
                mute = currentState.mute?.copy(
                    isMuted = value,
                ),
            ),
        )
      } else if (currentState is ChatScreenState.Group) {
        viewState.emit(
            currentState.copy(
                mute = currentState.mute?.copy(
                    isMuted = value,
                ),
            ),
        )
      }
    }
  }

  fun onRemoveMemberClick(member: ChatMemberViewData) {
    viewModelScope.launch {
      events4.emit(
          ChatDialogState.RemoveConfirmation(
              id = member.id,
              name = member.name,
              isLoading = false,
          ),
      )
    }
  }

  fun onReportClick() {
    // Holds the current user, not just the id; returns when no user is signed in.
    val currentUserId = chatClientProvider.currentUser ?: return
    // Reports the first member who is not the current user, which in a one-to-one chat is the
    // other person.
    val member =
        channelDetails.memberList.firstOrNull {
          it.userId != currentUserId.chatUserId
        } ?: return
    viewModelScope.launch {
      events4.emit(
          ChatDialogState.ReportConfirmation(
              memberId = member.userId,
              name = member.displayName,
              isLoading = false,
          ),
      )
    }
  }

  fun removeMember() {
    val currentEvent = events4.value as? ChatDialogState.RemoveConfirmation ?: return

    // No scope is passed here, unlike leaveChannel and reportMember, which pass createScope().
    runSafely(onError = {
      acknowledgeEvent()
      false
    }
    ) {
      // Marks the dialog as loading, then clears it only after removeMember succeeds.
      events4.emit(currentEvent.copy(isLoading = true))
      chatClientProvider.removeMember(getChannelId(), currentEvent.id)
      acknowledgeEvent()

      val currentState = viewState.value as? ChatScreenState.Group
      if (currentState != null) {
        // Filtering keeps the existing order, so no re-sort is needed.
        val updatedMembers = currentState.members.filter { it.id != currentEvent.id }
        viewState.emit(currentState.copy(members = updatedMembers))
      }
    }
  }

  fun reportMember() {
    val currentEvent = events4.value as? ChatDialogState.ReportConfirmation ?: return

    runSafely(
        scope = createScope(), onError = {
          acknowledgeEvent()
          false
        },
    ) {
      // Marks loading, reports, clears the dialog, and then posts a success alert that includes
      // the member's name.
      events4.emit(currentEvent.copy(isLoading = true))
      chatClientProvider.reportMember(currentEvent.memberId)
      acknowledgeEvent()

      mutableEvents.emit(
          AlertState.Success(
              AlertUi(
                  title = resourceProvider.getString(R.string.General_Success_Title),
                  message = resourceProvider.getFormattedString(
                      R
                        .string
                        .Chat_ChatDetails_ReportSuccess,
                      currentEvent.name,
                  ),
                  type = AlertUi.AlertType.PositiveAlertType,
              ),
          ),
      )
    }
  }

  /**
   * Resetting runs in a launched coroutine, so Idle is emitted after this call returns.
   */
  public fun acknowledgeEvent() {
    viewModelScope.launch {
      events4.emit(ChatDialogState.Idle)
    }
  }
}
