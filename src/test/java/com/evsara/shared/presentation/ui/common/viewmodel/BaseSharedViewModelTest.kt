/*
 * Checks how BaseSharedViewModel.runSafely turns a thrown error into alert events, app state and
 * analytics. JobViewModel exposes runSafely as job(). setUp makes Main an unconfined test
 * dispatcher, so a job has finished when job() returns and events.value can be read at once. It
 * also starts Firebase once per process and builds an AnalyticsTracker proxy that records tracked
 * events. Then the members injector gives the model the resource provider, the app state handler,
 * that tracker and a timer whose elapsedMillis each test can set.
 */
package com.evsara.shared.presentation.ui.common.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsEvent
import analytics.ErrorAnalyticsEvent
import app.alert.state.AlertState
import app.timing.ElapsedTimer
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.common.models.exceptions.NetworkConnectionException
import com.evsara.shared.common.models.exceptions.ObsoleteVersionException
import com.evsara.shared.presentation.ui.app.state.AppState
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How the shared ViewModel base turns a failed job into what the user sees: the alert text per
 * kind of error, errors the app state takes over, errors the caller handles itself, stale errors
 * after a long stay in the background, and which errors reach analytics.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseSharedViewModelTest {
    private class JobViewModel : BaseSharedViewModel() {
        /**
         * onError is passed straight to runSafely; returning true from it stops the alert, as
         * errorHandledByTheCallerShowsNoAlert shows.
         */
        fun job(onError: (suspend (Throwable) -> Boolean)? = null, block: suspend () -> Unit) =
            runSafely(onError = onError) { block() }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val tracked = mutableListOf<AnalyticsEvent>()
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    private val appStateHandler = AppStateHandler()
    private lateinit var model: JobViewModel

    @Before
    fun setUp() {
        // Main is replaced before the model is built and restored in tearDown, so later tests get
        // the real Main dispatcher back.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // FirebaseApp instances live for the whole process, and initializing the default app a
        // second time throws, hence the check.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build(),
            )
        }
        // Only calls named track are recorded, using their first argument; every call returns
        // null.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
            if (method.name == "track") tracked += args[0] as AnalyticsEvent
            null
        } as AnalyticsTracker
        model = JobViewModel()
        // The injector's providers are in the order resource provider, app state handler, tracker,
        // timer.
        BaseSharedViewModelMembersInjector.create(
            { ResourceProviderImplementation(context) }, { appStateHandler }, { tracker }, { timer },
        ).injectMembers(model)
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun alertOf(block: suspend () -> Unit): AlertState {
        // With the unconfined Main dispatcher the job has already run when this returns, so
        // events.value holds its outcome.
        model.job { block() }
        return model.events.value
    }

    @Test
    fun networkFailureShowsTheConnectionMessageAndIsTracked() {
        val alert = alertOf { throw NetworkConnectionException() }
        assertEquals(AlertState.Error(AlertUi("Error", "Check your internet connection and try again.")), alert)
        // A connection failure must produce exactly one ErrorAnalyticsEvent.
        assertTrue(tracked.single() is ErrorAnalyticsEvent)
    }

    @Test
    fun serverErrorShowsTheServerMessageAndIsNotTracked() {
        val alert = alertOf { throw ApiException(409, "That tee time is taken") }
        // The ApiException message becomes the alert body, 409 is not shown, and nothing is
        // tracked.
        assertEquals(AlertState.Error(AlertUi("Error", "That tee time is taken")), alert)
        assertTrue(tracked.isEmpty())
    }

    @Test
    fun obsoleteVersionGoesToTheAppStateInsteadOfAnAlert() {
        val alert = alertOf { throw ObsoleteVersionException(426, "Update") }
        // ObsoleteVersionException leaves the events at Idle and sets the app state to
        // UpdateRequired.
        assertEquals(AlertState.Idle, alert)
        assertEquals(AppState.UpdateRequired, model.appState.value)
    }

    @Test
    fun errorHandledByTheCallerShowsNoAlert() {
        var seen: Throwable? = null
        // The caller's handler returns true, so no alert is raised, yet it still receives the
        // IllegalStateException.
        model.job(onError = { seen = it; true }) { throw IllegalStateException("boom") }
        assertEquals(AlertState.Idle, model.events.value)
        assertTrue(seen is IllegalStateException)
    }

    @Test
    fun errorAfterALongTimeInTheBackgroundIsDropped() {
        // With 16000 ms elapsed on the timer, the error yields no alert and no analytics event.
        timer.elapsedMillis = 16_000L
        assertEquals(AlertState.Idle, alertOf { throw IllegalStateException("late") })
        assertTrue(tracked.isEmpty())
    }
}
