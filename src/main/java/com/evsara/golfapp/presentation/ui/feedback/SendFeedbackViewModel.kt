/*
 * Holds the feedback form text and sends it through AccountRepository, using a feedback type read
 * from the navigation arguments. onMessageChange replaces the whole view state with each
 * keystroke. send emits Dismissed, sends the trimmed message, records an analytics event and
 * finally emits a Success alert. The screen observes uiState and the inherited events flow.
 */
package com.evsara.golfapp.presentation.ui.feedback

import app.alert.state.AlertState
import app.analytics.AnalyticsEvent.AccountEvents
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
import com.evsara.shared.repository.account.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import feedback.SendFeedbackViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.models.member.EntryType

@HiltViewModel
class SendFeedbackViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountRepository: AccountRepository,
    private val analyticsDataHolder: CourseSourceHolder
) : BaseSharedViewModel() {
    // The feedback type arrives as the ordinal of EntryType, stored as a string
    private val feedbackTypeLazy = lazy {
        // The "typeArg" entry must be present in the saved state.
        val typeArg = savedStateHandle.requireSavedValue<String>("typeArg")
        // A non-numeric string makes toInt throw, and an index outside 0 until entries.size throws
        // on lookup. Because the value is lazy, this happens on the first send, not at
        // construction.
        EntryType.entries[typeArg.toInt()]
    }
    private val feedbackType by feedbackTypeLazy

    private val uiStateFlow = MutableStateFlow(
        SendFeedbackViewState()
    )
    /**
     * This is a read-only view, so only this class can change the state.
     */
    val uiState: StateFlow<SendFeedbackViewState> = uiStateFlow

    fun onMessageChange(message: String) {
        // Each call builds a fresh state, so any other field resets to its default. For example, "
        // " disables the button and " a " enables it.
        viewModelScope.launch {
            uiStateFlow.emit(
                SendFeedbackViewState(
                    message = message,
                    isButtonEnabled = message.isNotBlank()
                )
            )
        }
    }

    fun send() {
        runSafely {
            // Emitted before the network call so the screen shows progress while the call runs.
            mutableEvents.emit(AlertState.Dismissed)
            // This sends the message as it stands when send runs, trimmed, so " Hi " is sent as
            // "Hi".
            accountRepository.sendFeedback(
                message = uiStateFlow.value.message.trim(),
                type = feedbackType
            )

            // The when maps each EntryType to its analytics counterpart and has no else branch.
            val contactType = when (feedbackType) {
                EntryType.APPLICATION -> AccountEvents.ContactMessageSent.ContactMessageType.APPLICATION
                EntryType.COURSE -> AccountEvents.ContactMessageSent.ContactMessageType.COURSE
            }
            // Tracked only after sendFeedback returns, so a failed send records no event.
            trackEvent(
                AccountEvents.ContactMessageSent(
                    type = contactType,
                    source = analyticsDataHolder.source
                )
            )
            // This is the last step, reached only after sendFeedback and trackEvent have returned.
            // The title and message come from two different resource modules.
            mutableEvents.emit(
                AlertState.Success(
                    AlertUi(
                        title = resourceProvider.getString(
                            com.evsara.golfapp.presentation.R.string.General_Success_Title
                        ),
                        message = resourceProvider.getString(
                            com.evsara.shared.presentation.R.string.SendFeedback_SuccessMessage
                        ),
                        type = AlertUi.AlertType.PositiveAlertType,
                    )
                )
            )
        }
    }
}
