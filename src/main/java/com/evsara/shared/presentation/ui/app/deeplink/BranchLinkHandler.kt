/*
 * Turns Branch deep-link callbacks into a BranchResult published on a StateFlow, alongside a
 * readiness flag. handleBranchData parses the raw JSON into BranchRawData, maps it to a
 * DeepLinkAction by its URL type, and emits Success or Failure. The readiness flag turns true
 * either when a result arrives or four seconds after construction. Consumers read resultFlow and
 * call acknowledgeData to clear the result once they have handled it.
 */
package com.evsara.shared.presentation.ui.app.deeplink

import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.presentation.ui.app.deeplink.models.BranchRawData
import deeplink.DeepLinkAction
import deeplink.UrlType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.marketing.MarketingLinkType
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * An error containing this text produces no result at all, so the current result state is left
 * unchanged.
 */
private const val FORCE_NEW_SESSION_MESSAGE = "To force a new session, set intent extra, \"branch_force_new_session\""

/**
 * Fallback wait after which readyFlow turns true even if no Branch data has arrived.
 */
private const val ACK_DELAY_MILLIS = 4_000L

@Singleton
class BranchLinkHandler @Inject constructor(private val serializerUtils: JsonConverter) {

    /**
     * Starts false and is only ever set to true, either by the init timer or by onNewData.
     */
    private val readyState = MutableStateFlow(false)

    /**
     * Null means there is no pending result, either at start or after acknowledgeData.
     */
    private val resultState = MutableStateFlow<BranchResult?>(null)

    init {
        CoroutineScope(SupervisorJob()).launch {
            delay(ACK_DELAY_MILLIS)
            readyState.emit(true)
        }
    }

    /**
     * The result is emitted before readiness, so a collector that sees ready as true can already
     * read the new result.
     */
    private fun onNewData(result: BranchResult) {
        CoroutineScope(SupervisorJob()).launch {
            resultState.emit(result)
            readyState.emit(true)
        }
    }

    /**
     * Each `?: return null` exits the whole function, so a link missing any required field yields
     * no action. For example, a RESET_PASSWORD link with an id but no email returns null.
     * MARKETING_LINK always produces an action, and facilityId may be absent for reservation
     * invites.
     */
    private fun toLinkAction(raw: BranchRawData?): DeepLinkAction? {
        if (raw == null) return null
        return when (UrlType.fromValue(raw.urlType)) {
            UrlType.SIGN_ON -> DeepLinkAction.SignOnCode(raw.code ?: return null)
            UrlType.RESET_PASSWORD -> DeepLinkAction.ResetPassword(
                resetId = raw.resetPasswordId ?: return null,
                email = raw.emailAddress ?: return null
            )
            UrlType.FEED_ITEM -> DeepLinkAction.FeedItem(raw.feedItemId ?: return null)
            UrlType.MARKETING_LINK -> DeepLinkAction.MarketingLink(
                MarketingLinkType.fromValue(raw.marketingLinkType)
            )
            UrlType.BUDDY_INVITE -> DeepLinkAction.BuddyInvite(
                id = raw.buddyId ?: return null,
                guid = raw.buddyGuid ?: return null
            )
            UrlType.RESERVATION_INVITE -> DeepLinkAction.ReservationInvite(
                reservationId = raw.reservationId ?: return null,
                buddyId = raw.buddyId ?: return null,
                buddyGuid = raw.buddyGuid ?: return null,
                facilityId = raw.facilityId
            )
            UrlType.UNKNOWN -> null
        }
    }

    /**
     * Clears the current Branch result.
     */
    fun acknowledgeData() {
        // This runs on a fresh scope, so the clear happens asynchronously and may land after this
        // call returns.
        CoroutineScope(SupervisorJob()).launch { resultState.emit(null) }
    }

    /**
     * The result from Branch. It can be a success or it can be a failure.
     */
    val resultFlow: StateFlow<BranchResult?> get() = resultState

    val hasResult: Boolean get() = resultState.replayCache.isNotEmpty()

    /**
     * Emits true when the handler is ready to process Branch's result.
     */
    val readyFlow: StateFlow<Boolean> get() = readyState

    /**
     * Takes Branch's payload and error message and parses the payload twice: into BranchRawData to
     * build the action, and into a generic map kept on Success. A payload whose action cannot be
     * built becomes Failure with "No branch data", and so does a call with neither payload nor
     * error.
     */
    fun handleBranchData(branchData: JSONObject?, errorMessage: String?) {
        Timber.d("Branch data: $branchData")
        val result = when {
            // This check comes first, so this error suppresses a result even when branchData is
            // also present.
            errorMessage?.contains(FORCE_NEW_SESSION_MESSAGE) == true -> null
            branchData != null -> {
                val action = serializerUtils.fromJson(branchData.toString(), BranchRawData::class.java).let { toLinkAction(it) }
                if (action == null) BranchResult.Failure("No branch data")
                else {
                    val map = serializerUtils.fromJsonMap<String, Any>(
                        branchData.toString(), String::class.java, Any::class.java
                    )
                    BranchResult.Success(map, action)
                }
            }
            errorMessage != null -> {
                Timber.d("Branch error: $errorMessage")
                BranchResult.Failure(errorMessage)
            }
            else -> BranchResult.Failure("No branch data")
        }
        // A null result skips onNewData, so readiness then depends on the init timer.
        result?.let { onNewData(it) }
    }
}
