/*
 * Backs the account screen by publishing a version label, signalling delete and logout clicks, and
 * performing account deletion and logout. The screen observes getUiState and getAccountEvents. A
 * click sets accountEvents to a non-idle value, and acknowledgeEvent returns it to idle. Logout
 * resets analytics, feed, buddy search, account and image-cache data, then starts chat teardown in
 * its own scope.
 */
package com.evsara.golfapp.presentation.ui.profile.account

import app.account.state.AccountState
import app.account.state.AccountViewState
import app.analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.shared.presentation.ui.chat.common.usecase.RevokeChatPushNotificationsTokenUseCase
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.images.utils.ImageLoaderUtils
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val appConfigRepository: AppRepository,
    private val feedPagedResource: DefaultFeedPagedResource,
    private val customerSearchProvider: BuddySearchProvider,
    private val imageLoaderUtils: ImageLoaderUtils,
    private val chatClientProvider: ChatClientProvider,
    private val revokeChatPushNotificationsTokenUseCase: RevokeChatPushNotificationsTokenUseCase,
) : BaseSharedViewModel() {
    /**
     * Holds a default AccountViewState until initData emits the version label.
     */
    private val uiState: MutableStateFlow<AccountViewState> = MutableStateFlow(AccountViewState())
    /**
     * A StateFlow keeps its last value, so an event stays set until acknowledgeEvent resets it to
     * idle.
     */
    private val accountEvents: MutableStateFlow<AccountState> = MutableStateFlow(AccountState.AccountStateIdle)

    init {
        // Runs at construction, so the version is read once per ViewModel instance.
        this.initData()
    }

    // Revokes the chat push token and disconnects the chat client.
    private fun chatLogout() {
        createScope()
            .launch {
                // The token is revoked first; disconnect runs only after execute returns.
                this@AccountViewModel.revokeChatPushNotificationsTokenUseCase.execute()
                this@AccountViewModel.chatClientProvider.disconnect(flushPersistence = true)
            }
    }

    // Publishes the version label shown on the account screen.
    private fun initData() {
        this.runSafely {
            val appVersion = this@AccountViewModel.appConfigRepository.getAppVersion()
            // For example, versionName "1.2.0" and buildNumber 45 give "v1.2.0 (build 45)".
            val viewState = AccountViewState(
                version = "v" +
                    appVersion.versionName +
                    " (build " +
                    appVersion.buildNumber +
                    ")",
            )
            this@AccountViewModel.uiState.emit(viewState)
        }
    }

    fun onDeleteAccountClick() {
        this.viewModelScope.launch {
            this@AccountViewModel.accountEvents.emit(value = AccountState.AccountStateLoading)
        }
    }

    fun onLogoutClick() {
        this.viewModelScope.launch {
            this@AccountViewModel.accountEvents.emit(value = AccountState.AccountStateError)
        }
    }

    fun getUiState(): StateFlow<AccountViewState> {
        return this@AccountViewModel.uiState
    }

    /**
     * Tracks a screen-view event on every resume, not just the first.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        this.trackEvent(event = AnalyticsEvent.AccountEvents.AccountScreenViewedEvent)
    }

    /**
     * StateFlow drops an emission equal to its current value, so without this reset a repeated
     * click would not reach collectors.
     */
    fun acknowledgeEvent() {
        this.viewModelScope.launch {
            this@AccountViewModel.accountEvents.emit(value = AccountState.AccountStateIdle)
        }
    }

    fun deleteAccount() {
        this.runSafely {
            // The deletion is tracked before analyticsTracker.reset(), so the event is recorded
            // before the tracker is reset.
            this@AccountViewModel.trackEvent(event = AnalyticsEvent.AccountEvents.AccountDeletedEvent)
            this@AccountViewModel.accountRepository.deleteAccount()
            this@AccountViewModel.analyticsTracker.reset()
        }
    }

    fun getAccountEvents(): StateFlow<AccountState> {
        return this@AccountViewModel.accountEvents
    }

    fun logOut() {
        this.runSafely {
            this@AccountViewModel.trackEvent(event = AnalyticsEvent.AccountEvents.ManualLoggedOutEvent)
            this@AccountViewModel.analyticsTracker.reset()
            this@AccountViewModel.feedPagedResource.reset(null)
            this@AccountViewModel.customerSearchProvider.reset()
            this@AccountViewModel.accountRepository.logOut()
            this@AccountViewModel.imageLoaderUtils.evict(imageUrl = null)
            // Chat teardown runs last and in a scope from createScope, so this block does not wait
            // for token revocation or disconnect to finish.
            this@AccountViewModel.chatLogout()
        }
    }
}
