/*
 * Drives an invite-a-buddy screen. It loads an invite link and formatted yards reward amounts into
 * a RewardState flow, and publishes one-off screen actions (copy, share, revoke confirmation,
 * settings, revoked alert) through a separate ReferralState flow. onScreenOpened starts the load,
 * and the copy and share handlers build their message from the values that load stored. Subclasses
 * supply one reward amount through fetchRewardAmount, and consumers call acknowledgeEvent after
 * handling an event.
 */
package com.evsara.shared.presentation.ui.buddies.invite

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import analytics.EventParam
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import referral.ReferralState
import referral.RewardState
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.yards.YardRepository
import yards2.EarnType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseInviteBuddyViewModel(
    private val buddyRepository: BuddyRepository,
    private val yardsRepository: YardRepository,
    private val formatYardsAmountByTypeUseCase: GetFormattedYardsAmountByTypeUseCase,
) : BaseSharedViewModel() {

    // Cached formatted yards reward amount for a new customer invite
    private var inviteLink: String? = null

    /**
     * Starts as Loading and becomes Details when loadLink completes; revokeLink sets it back to
     * Loading before reloading.
     */
    private val uiState = MutableStateFlow<RewardState>(value = RewardState.Loading)
    /**
     * As a StateFlow it keeps only the latest value, so revokeLink can read the current
     * RevokeConfirmation from it, and emitting a value equal to the current one is not delivered
     * again.
     */
    private val events3 = MutableStateFlow<ReferralState>(value = ReferralState.Idle)

    /**
     * Set by loadLink to the invite URL, or to an empty string when the repository returns null;
     * it becomes the shown link and the last share-message argument.
     */
    private var buddyName: String = ""
    private var rewardAmount: String = ""

    private fun loadLink() {
        runSafely {
            buddyName = buddyRepository.getBuddyInviteUrl().orEmpty()
            rewardAmount = fetchRewardAmount()

            // Yards events are loaded with false here and again in
            // ensureInviteLinkYardsRewardAmount on its first call, and each result is formatted
            // for a different EarnType.
            val buddyRewardAmount = yardsRepository.loadEvents(false).let {
                formatYardsAmountByTypeUseCase.formatAmountByType(yardsEvents = it, earnYardType = EarnType.ADD_BUDDY)
            }

            uiState.update {
                RewardState.Details(
                    link = buddyName,
                    isCopied = false,
                    newCustomerRewardAmount = ensureInviteLinkYardsRewardAmount(),
                    addBuddyRewardAmount = buddyRewardAmount,
                )
            }
        }
    }

    /**
     * Formats the NEW_CUSTOMER_INVITE amount once and caches it in inviteLink; later calls,
     * including the reload after a revoke, return the cached text without reloading events.
     */
    private suspend fun ensureInviteLinkYardsRewardAmount(): String {
        if (inviteLink == null) {
            val events = yardsRepository.loadEvents(false)
            inviteLink = formatYardsAmountByTypeUseCase.formatAmountByType(events, EarnType.NEW_CUSTOMER_INVITE)
        }
        return inviteLink.orEmpty()
    }

    protected abstract suspend fun fetchRewardAmount(): String

    fun onCopyClick() {
        // Copy does nothing until Details is loaded; the captured state is re-emitted with
        // isCopied set to true.
        val state = uiState.value as? RewardState.Details ?: return
        trackEvent(AnalyticsEvent.Buddies.CopyLink)
        viewModelScope.launch {
            uiState.update { state.copy(isCopied = true) }

            val message = resourceProvider.getFormattedString(
                R.string.InviteBuddy_ShareMessage,
                rewardAmount,
                ensureInviteLinkYardsRewardAmount(),
                buddyName
            )
            events3.emit(ReferralState.Copy(message = message))
        }
    }

    fun onRevokeClick() {
        viewModelScope.launch {
            events3.emit(
                ReferralState.RevokeConfirmation(isLoading = false)
            )
        }
    }

    fun onSettingsClick() {
        viewModelScope.launch {
            events3.emit(ReferralState.Settings)
        }
    }

    /**
     * Unlike copy, share does not wait for Details, so before loadLink runs the message gets empty
     * rewardAmount and buddyName.
     */
    fun onShareClick() {
        trackEvent(AnalyticsEvent.Buddies.ShareLink)
        viewModelScope.launch {
            val message = resourceProvider.getFormattedString(
                R.string.InviteBuddy_ShareMessage,
                rewardAmount,
                ensureInviteLinkYardsRewardAmount(),
                buddyName
            )
            events3.emit(ReferralState.Share(message = message))
        }
    }

    fun revokeLink() {
        // Acts only while a revoke confirmation is the current event. The confirmation is
        // re-emitted with isLoading true during the call and with false on error.
        val confirmation = events3.value as? ReferralState.RevokeConfirmation ?: return
        runSafely(onError = {
            events3.emit(confirmation.copy(isLoading = false))
            false
        }, scheduleLoading = true) {
            events3.emit(confirmation.copy(isLoading = true))
            buddyRepository.revokeBuddyInviteUrl()
            trackEvent(AnalyticsEvent.Buddies.RevokedLink)
            // The Loading state is shown first, then the new link is loaded, and only after that
            // is the Revoked alert emitted.
            uiState.update { RewardState.Loading }
            loadLink() // load the new link after revoking
            events3.emit(
                ReferralState.Revoked(
                    alertUI = AlertUi(
                        title = resourceProvider.getString(R.string.General_Success_Title),
                        message = resourceProvider.getString(R.string.InviteBuddy_RevokedMessage),
                        type = AlertUi.AlertType.PositiveAlertType,
                    )
                )
            )
        }
    }

    fun getUiState(): StateFlow<RewardState> = uiState
    /**
     * Resets the event flow to Idle so that an action already handled is not acted on again.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            events3.emit(ReferralState.Idle)
        }
    }

    fun getEvents3(): StateFlow<ReferralState> = events3
    fun onScreenOpened(openLocation: EventParam.Navigation.Source) {
        trackEvent(AnalyticsEvent.Buddies.InviteBuddy(openLocation = openLocation))
        loadLink()
    }
}
