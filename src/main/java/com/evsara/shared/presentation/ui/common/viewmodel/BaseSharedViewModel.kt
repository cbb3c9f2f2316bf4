package com.evsara.shared.presentation.ui.common.viewmodel

import app.alert.state.AlertState
import analytics.AnalyticsEvent
import analytics.ErrorAnalyticsEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.common.models.exceptions.NetworkConnectionException
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.app.state.AppState
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import timber.log.Timber
import app.timing.ElapsedTimer
import java.util.concurrent.CancellationException

// Consider anything older than 15s as "too old" to show errors
private const val BACKGROUND_TIMEOUT_MS = 15000

open class BaseSharedViewModel : ViewModel(), DefaultLifecycleObserver {

    @Inject
    lateinit var resourceProvider: ResourceProvider
        protected set

    @Inject
    protected lateinit var appStateHandler: AppStateHandler

    @Inject
    protected lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    protected lateinit var appLifecycleObserver: ElapsedTimer

    /**
     * Backing [MutableStateFlow] of [events].
     */
    protected val mutableEvents: MutableStateFlow<AlertState> = MutableStateFlow<AlertState>(AlertState.Idle)

    /** An observable stream of [AlertState] managed by this ViewModel. */
    val events: StateFlow<AlertState> get() = mutableEvents

    /** An observable stream of [AppState] for app-level state handling. */
    val appState: StateFlow<AppState> get() = appStateHandler.state

    /**
     * Nothing in this class reads or changes retryCount.
     */
    var retryCount: Int = 0

    fun acknowledgeGeneralEvent() {
        // Emitting inside a coroutine lets this be called from non-suspend code such as lifecycle
        // callbacks.
        viewModelScope.launch {
            mutableEvents.emit(AlertState.Idle)
        }
    }

    /**
     * Returns how long (in milliseconds) the app has been in the background.
     * If the observer isn't initialized, returns 0.
     */
    private fun getTimeInBackground(): Long {
        // This guard keeps an uninjected timer from throwing and reports 0, which means errors are
        // never skipped for background time.
        if (!::appLifecycleObserver.isInitialized) return 0L
        return appLifecycleObserver.elapsedMillis
    }

    /**
     * Gives the AppStateHandler first chance to handle the error.
     * Returns false if the handler isn't initialized.
     */
    private suspend fun canHandleError(throwable: Throwable): Boolean {
        // Without an injected handler every error falls through to the ViewModel's own alert.
        if (!::appStateHandler.isInitialized) return false
        return appStateHandler.handleError(throwable)
    }

    /**
     * Determines the best error message to show, based on the type of error.
     *
     * - [NetworkConnectionException] → user-friendly message about internet connection
     * - [ApiException] → server-provided message or a generic fallback
     * - Any other error → generic "something went wrong" message
     */
    protected fun resolveErrorMessage(throwable: Throwable): String {
        return when (throwable) {
            is NetworkConnectionException -> {
                resourceProvider.getString(R.string.General_InternetError_Message)
            }
            is ApiException -> {
                // A null server message falls back to the generic text. An empty message is passed
                // through unchanged.
                throwable.message ?: resourceProvider.getString(R.string.General_Error_Message)
            }
            else -> {
                resourceProvider.getString(R.string.General_Error_Message)
            }
        }
    }

    /**
     * SupervisorJob lets one child fail without cancelling its siblings. This scope is not tied to
     * viewModelScope, so the caller must cancel it.
     */
    protected fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob())

    /**
     * Logs the error to Timber and tracks or reports it:
     * - Logs all errors with Timber for debugging.
     * - Cancellation errors are not reported any further.
     * - Sends unexpected errors to Crashlytics for monitoring.
     * - Tracks local (non-API) errors in analytics.
     */
    protected fun logAndReport(throwable: Throwable) {

        // Log the error for debugging purposes
        Timber.e(throwable)

        // Ignore cancellation errors
        if (throwable is CancellationException) {
            // A CancellationException here is normal coroutine teardown, so it stops after the
            // Timber log and is never sent to Crashlytics or analytics.
            return
        }

        // Send the error to Crashlytics
        reportCrash(throwable)

        // Track local errors in analytics, unless they come from API responses
        if (throwable !is ApiException &&
            ::analyticsTracker.isInitialized) {
            // API errors are skipped here. A missing tracker also skips tracking instead of
            // throwing on an uninitialized lateinit.
            analyticsTracker.track(
                ErrorAnalyticsEvent(
                    message = resolveErrorMessage(throwable),
                    details = throwable.message,
                    type = ErrorAnalyticsEvent.ErrorOrigin.LOCAL
                )
            )
        }
    }

    /**
     * Decides how to inform the user about the given error.
     * - If the app was in the background too long, skips displaying the error.
     * - Logs/reports the error.
     * - Offers the [AppStateHandler] the first chance to handle it.
     * - If not handled, emits an [AlertState.Error] to [mutableEvents].
     *
     * @param throwable The error that occurred.
     * @param overlayError If true, the emitted [AlertUi] is marked as an overlay.
     */
    protected open suspend fun processError(throwable: Throwable, overlayError: Boolean = false) {

        // Ignore errors if the app was in the background for too long
        if (getTimeInBackground() > BACKGROUND_TIMEOUT_MS){
            // Errors that arrive after the timer reports more than 15000 ms are dropped entirely,
            // with no logging, reporting or alert. If the timer was never injected the elapsed
            // time counts as 0, so errors are processed.
            return
        }

        // Log and report the error
        logAndReport(throwable)

        // Ask the app state handler if it wants to handle this error
        val handled = canHandleError(throwable)

        // Build the UI alert
        val alertUi: AlertUi = toAlertUI(throwable, overlayError)

        // Emit an error event unless the handler already dealt with it
        if (handled.not()) {
            // The alert is built even when the handler consumed the error, but it is emitted only
            // when the handler returned false.
            mutableEvents.emit(AlertState.Error(alertUi))
        }
    }

    protected fun reportCrash(throwable: Throwable){
        // Record the exception in Crashlytics
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Each onStart resets events to Idle, so an alert still pending from before the stop is
        // not shown again.
        acknowledgeGeneralEvent()
    }

    /** Resets the app's global state within the view model's scope. */
    fun resetAppState() {
        viewModelScope.launch {
            // This assumes appStateHandler was injected, because there is no isInitialized guard
            // here and the coroutine would throw.
            appStateHandler.setIdle()
        }
    }

    /**
     * Runs [block] in the given scope with error handling and optional loading events.
     * @param overlayError When true, the emitted [AlertUi] is marked as an overlay.
     * @param scheduleLoading Show if we're still loading after 500ms
     * @return Job you can cancel if needed
     */
    protected fun runSafely(
        scope: CoroutineScope = this.viewModelScope,
        onError: (suspend (Throwable) -> Boolean)? = null,
        scheduleLoading: Boolean = false,
        overlayError: Boolean = false,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Optionally schedule a loading event if the block takes >500ms
        val loadingJob = if (scheduleLoading) scheduleLoading() else null

        // Launch the coroutine and wrap the block with error handling
        return scope.launch {
            // CancellationException is caught before Throwable so a cancelled job never reaches
            // processError and never shows an error alert for its own cancellation.
            try {
                // Run our block
                block()
            } catch (e: CancellationException) {
                // Gracefully exit if the coroutine is cancelled
            } catch (t: Throwable) {
                // Call the custom error handler first (if provided)
                val handled = (onError?.invoke(t)) ?: false
                // If not handled by the custom handler, process the error
                if (handled.not()) {
                    // The caller's onError runs first, and processError runs only when onError is
                    // absent or returns false, so returning true suppresses the alert and all
                    // reporting.
                    processError(t, overlayError)
                }
            }
            // Cancel the loading job if it exists
            loadingJob?.cancel()
        }
    }

    /**
     * [runSafely] in viewModelScope with [coroutineContext] added; [errorHandler] returning true
     * marks the error as handled.
     */
    protected fun launchSafely(
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
        errorHandler: (suspend (Throwable) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = runSafely(scope = viewModelScope + coroutineContext, onError = errorHandler, block = block)

    /** [runSafely] in the given scope, for work that must outlive a cancelled sibling. */
    protected fun launchSafely(
        coroutineContext: CoroutineScope,
        errorHandler: (suspend (Throwable) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = runSafely(scope = coroutineContext, onError = errorHandler, block = block)

    protected fun scheduleLoading(): Job = viewModelScope.launch {
        // Wait 500ms; if work is still in progress, emit AlertState.Dismissed
        delay(500L)
        // This fires only if the job is still alive after 500 ms. runSafely cancels it once the
        // block finishes, so quick work emits nothing.
        mutableEvents.emit(AlertState.Dismissed)
    }

    /**
     * Converts the given throwable into an [AlertUi].
     * @param throwable The error to display.
     * @param overlay If true, the alert is marked as an overlay.
     * @return An [AlertUi] populated with title and message.
     */
    protected fun toAlertUI(
        throwable: Throwable,
        overlay: Boolean = false
    ): AlertUi {
        return AlertUi(
            title = resourceProvider.getString(R.string.General_Error_Title),
            message = resolveErrorMessage(throwable),
            overlay = overlay
        )
    }

    fun trackEvent(event: AnalyticsEvent){
        // This is unguarded, unlike logAndReport, so calling it before injection throws.
        analyticsTracker.track(event)
    }
}
