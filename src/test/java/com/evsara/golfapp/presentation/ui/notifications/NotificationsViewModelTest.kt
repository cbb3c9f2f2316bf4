/*
 * Drives the notifications inbox's view model against an in-process backend and a session signed
 * in through the test kit. Each test first edits the demo customer's notification list under a
 * lock on the backend database. It then builds a view model through its factory from real
 * repository, DAO and network parts, and polls the view model's state holders with await until the
 * expected value appears. The router is a field so that the last test can read the destination it
 * emits.
 */
package com.evsara.golfapp.presentation.ui.notifications

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.destinations.Destination
import app.timing.ElapsedTimer
import backend.BackendServer
import backend.b
import backend.l
import backend.obj
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter
import com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.app.utils.VisibilityState
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.notifications.NotificationsRepositoryImplementation
import com.evsara.shared.repository.notifications.resource.NotificationsResource
import com.evsara.shared.repository.unused
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import notifications.NotificationAction
import notifications.NotificationItem
import notifications.NotificationState
import notifications2.NotificationRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notifications inbox: list, mark read, open an in-app target, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    /**
     * Port 0 lets the system choose a free port; baseUrl is read from the started server in setUp.
     */
    private val backend = BackendServer(port = 0).start()
    /**
     * Elapsed time stays at 0 unless a test assigns it, and none here does.
     */
    private val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
    /**
     * The same router instance goes to the factory and is read by the in-app action test.
     */
    private val router = DeepLinkRouter(LongValueHolder(), VisibilityState())
    /**
     * A getter, so each use searches the backend's current customers again; first throws
     * NoSuchElementException if no customer has that address.
     */
    private val demo get() = backend.db.customers.first { it["EmailAddress"] == "demo@example.com" }

    @Before
    fun setUp() = runBlocking {
        // Real time: opening an action target waits 50 ms after the dismiss.
        Dispatchers.setMain(Dispatchers.Unconfined)
        kit.firebase()
        // This must run before kit.network() is called, both in signIn below and in open(), so
        // that their clients target this backend.
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        kit.signIn(kit.network())
    }

    @After
    fun tearDown() {
        // Puts back the real Main dispatcher so the next test's setMain starts from a clean state.
        Dispatchers.resetMain()
        kit.close(backend)
    }

    /** The screen's ViewModel, created as the inbox opens: it loads at once. */
    private fun open(): NotificationsViewModel {
        val network = kit.network()
        val api = NotificationRepository(kit.services.provideNotificationService(network))
        val dao = kit.databaseModule.provideNotificationDao(kit.db)
        // One api and one dao instance are shared by the resource and the repository, so both read
        // and write the same store and client.
        val repository = NotificationsRepositoryImplementation(
            NotificationsResource(dao, kit.facilityCache(), api, kit.dates), api, dao, kit.dispatchers,
        )
        // Each constructor argument is a provider lambda, and get() builds the view model from
        // them.
        return NotificationsViewModelFactory(
            { repository }, { unused() }, { kit.dates }, { router }, { BuddiesAnalyticsDataHolder() },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    /**
     * The cast cannot fail once await returns, because await only returns a value that is already
     * a NotificationState.Data.
     */
    private fun loaded(model: NotificationsViewModel) =
        await({ model.notificationState.value }) { it is NotificationState.Data } as NotificationState.Data

    @Test
    fun theInboxListsTheNotificationsAndMarksThemRead() {
        val model = open()

        val items = loaded(model).notifications
        // A date header comes before the notification rows it groups.
        assertTrue(items.first() is NotificationItem.Date)
        val welcome = items.filterIsInstance<NotificationItem.Notification>().single()
        assertEquals("Welcome", welcome.title.rawText)
        assertEquals("Welcome to Fairway Hills", welcome.subtitle)
        // Shown as unread this time; the server now has it as read.
        assertEquals(false, welcome.isRead)
        // The lock matches the one the test takes for its own writes, and await repeats the read
        // because the server marks the row read after the list is shown.
        assertTrue(await({ synchronized(backend.db) { demo.l("Notifications").single().b("IsRead") } }) { it })
    }

    @Test
    fun anInboxWithoutNotificationsShowsTheEmptyState() {
        // The list is cleared before open() so that the very first load already finds nothing.
        synchronized(backend.db) { demo.l("Notifications").clear() }
        val model = open()

        assertEquals(NotificationState.Empty, await({ model.notificationState.value }) { it == NotificationState.Empty })
    }

    @Test
    fun anInAppActionClosesTheInboxAndOpensItsTarget() {
        synchronized(backend.db) {
            // Index 0 places this row ahead of the welcome notification that the backend already
            // holds.
            demo.l("Notifications").add(0, obj(
                "Id" to 2, "Title" to "Low balance", "Description" to "Top up your golf cash", "PublishDate" to "2025-01-02 09:00",
                "IsRead" to false, "Type" to 1, "ActionName" to "Reload Now", "LinkType" to 1, "Link" to "golf_cash_reload",
            ))
        }
        val model = open()
        // Searched by id because the welcome notification is in the list as well.
        val reload = loaded(model).notifications.filterIsInstance<NotificationItem.Notification>().first { it.id == 2 }
        assertEquals("Reload Now", reload.action)

        model.onActionClick(reload)

        assertEquals(NotificationAction.DismissAction, await({ model.notificationActions.value }) { it == NotificationAction.DismissAction })
        // The screen pops on the dismiss and acknowledges it; then the target opens.
        model.acknowledgeEvent()
        // The router only emits after acknowledgeEvent, so the wait starts only once that call has
        // been made.
        assertEquals(Destination.ReloadBrasaVio, await({ router.getEvents().value }) { it == Destination.ReloadBrasaVio })
    }
}
