package com.evsara.shared.presentation.ui.notifications

import androidx.lifecycle.viewModelScope
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.notifications.NotificationsRepository
import feed2.NavigationAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.notifications.Notification as AppNotification
import notifications.NotificationAction
import notifications.NotificationItem
import notifications.NotificationState

/**
 * Base ViewModel for managing notifications, including their state, actions, and related operations like
 * navigation, deep links, and buddy request handling. Facilitates reactive state updates and action
 * processing while delegating specific platform-dependent behaviors to subclasses.
 *
 * @constructor Initializes the ViewModel with required repositories and utility dependencies.
 * @param notificationsRepository Repository responsible for managing notifications data.
 * @param buddyRepository Repository for managing buddy data, such as requests and approvals.
 * @param dateUtils Utility for formatting and manipulating date/time information.
 */
public abstract class BaseNotificationsViewModel(
    private val notificationsRepository: NotificationsRepository,
    private val buddyRepository: BuddyRepository,
    private val dateUtils: DateHelper,
) : BaseSharedViewModel() {
    private val mutableNotificationState = MutableStateFlow<NotificationState>(NotificationState.Idle)
    /**
     * CancelAction is the neutral "no pending event" value. acknowledgeEvent returns to it after
     * the UI handles an action.
     */
    private val mutableNotificationActions = MutableStateFlow<NotificationAction>(NotificationAction.CancelAction)
    /**
     * A shared flow with replay 1 instead of a StateFlow, so there is no initial value until the
     * first load emits a count.
     */
    protected val unreadCounts: MutableSharedFlow<Int> = MutableSharedFlow(replay = 1)
    /**
     * Holds the repository models behind the displayed list. Click handlers resolve UI items back
     * to models here by notification id.
     */
    private var notificationItems: List<AppNotification> = listOf()

    public val notificationState: StateFlow<NotificationState>
        get() = mutableNotificationState

    public val notificationActions: StateFlow<NotificationAction>
        get() = mutableNotificationActions

    init {
        initData()
    }

    /**
     * Initializes the state with notifications data, updates the UI state, and handles unread notifications.
     *
     * This method performs several operations: it fetches notifications from the repository,
     * updates the count of unread notifications, builds and updates the UI state with the
     * retrieved notifications, and marks all notifications as read. It is executed within
     * a safe execution block to handle exceptions gracefully.
     */
    private fun initData() {
        runSafely {
            // The whole load runs in runSafely, so a failing fetch leaves the state at Idle with
            // no items.
            val data = notificationsRepository.getNotifications(true)
            // The unread count is taken before markAllAsRead runs, so observers see how many were
            // unread at load time. With replay = 1, late subscribers still receive it.
            unreadCounts.emit(data.unreadCount)

            notificationItems = data.notificationsList

            mutableNotificationState.emit(
                buildState(notificationItems)
            )

            // Marking as read runs in its own scope after the state is built. The loaded items
            // keep their original isRead flags for this session's display.
            markAllAsRead()
        }
    }


    /**
     * Marks all notifications as read by triggering the corresponding repository call.
     *
     * This function executes within a safe scope and ensures that any exceptions
     * during the operation are handled gracefully.
     */
    private fun markAllAsRead() {
        // A separate scope from createScope lets this repository call run independently of the
        // load block that starts it.
        runSafely(createScope()) {
            notificationsRepository.markAllAsRead()
        }
    }


    /**
     * Removes a notification from the current state based on the specified notification ID.
     *
     * This method updates the internal `notificationItems` list by filtering out items with the matching
     * notification ID and then emits the updated state to the `mutableNotificationState`.
     *
     * The operation is performed only if the current state is `NotificationState.NotificationsLoaded`.
     *
     * @param id The unique identifier of the notification to be removed.
     */
    private suspend fun removeNotification(id: Int) {
        // Removal only applies after a successful load. While the state is Idle or Loading, there
        // is no built list to rebuild, so the call does nothing.
        if (mutableNotificationState.value !is NotificationState.Data) return

        // A new list is assigned instead of mutating the current one, so any list already handed
        // to buildState stays as it was. removeAll drops every entry with that id, including
        // duplicates.
        notificationItems = notificationItems.toMutableList().also {
            it.removeAll { item -> item.notificationId == id }
        }.toList()

        mutableNotificationState.emit(
            buildState(notificationItems)
        )
    }


    /**
     * Constructs a state representation of notifications based on the provided list of notification items.
     *
     * The function organizes notifications into groups by date, sorts them in descending order by date,
     * and maps each notification to a specific type. It handles special cases for different notification types
     * and inserts an `EmptyItem` between consecutive notifications of the same date. If the input
     * list is empty, it returns `NotificationState.Empty`.
     *
     * @param items A list of notification items to be processed and transformed into the notification state.
     * @return A `NotificationState` encapsulating the sorted and grouped notifications or the empty state.
     */
    private fun buildState(items: List<AppNotification>): NotificationState {
        // An empty list maps to the empty state. Once removeNotification deletes the last item,
        // the screen therefore shows it too.
        return if (items.isEmpty()) {
            NotificationState.Empty
        } else {
            // Items are sorted newest first before grouping, and groupBy keeps first-seen key
            // order, so the date headers come out newest first and each group keeps its
            // newest-first order. Two notifications on the same calendar day under the "EEE, MMM
            // dd" pattern share one header even if their years differ.
            val mappedItems = items.sortedWith(NewestFirstComparator())
                .groupBy {
                    dateUtils.formatSystemZonedDateTime(it.dateMillis, "EEE, MMM dd")
                }.flatMap { entry ->
                    listOf(
                        NotificationItem.Date(entry.key)
                    ) + entry.value.flatMapIndexed { index, item ->
                        listOfNotNull(
                            NotificationItem.Notification(
                                id = item.notificationId,
                                title = if (item.type is AppNotification.NotificationType.Feed) {
                                    // Feed notifications join title and description into one
                                    // annotated text with the title as the highlighted part. For
                                    // that reason the subtitle below is null for them, so the
                                    // description is not shown twice.
                                    AnnotatedTextViewData(
                                        "${item.titleText} ${item.descriptionText}",
                                        item.titleText
                                    )
                                } else AnnotatedTextViewData(item.titleText)
                                ,
                                subtitle = if (item.type is AppNotification.NotificationType.Feed ||
                                    item.descriptionText.isBlank()) null
                                else item.descriptionText,
                                isRead = item.isReadFlag,
                                details = when (val notificationType = item.type) {
                                    AppNotification.NotificationType.UnspecifiedType -> NotificationItem.Notification.Details.NoDetails
                                    is AppNotification.NotificationType.Feed -> NotificationItem.Notification.Details.FeedPost(notificationType.profilePictureUrl)
                                    is AppNotification.NotificationType.NewBuddy -> NotificationItem.Notification.Details.BuddyRequest(notificationType.profilePicture)
                                },
                                action = item.actionItem?.nameValue
                            ),
                            if (index < entry.value.size - 1) NotificationItem.EmptyItem
                            else null
                        )
                    }
                }

            NotificationState.Data(
                notifications = mappedItems
            )
        }
    }


    /**
     * Handles the acceptance of a buddy request for a given notification item.
     *
     * This method performs the following steps:
     * 1. Retrieves the associated `NewBuddyType` notification type from the notification item.
     * 2. Sets the UI state to `AcceptBuddyRequestLoading` to indicate loading.
     * 3. Passes the buddy id to the buddy repository.
     * 4. Removes the processed notification from the UI state.
     * 5. Sets the UI state to `BuddyRequestOperationSuccess` with a success message.
     *
     * If any errors occur, the method clears the current event state.
     *
     * @param item The notification item containing buddy request details.
     */
    public fun onAcceptBuddyRequestClick(item: NotificationItem.Notification) {
        // Looks up the stored model by id. The click returns silently when the item is gone or is
        // not a buddy request, so no loading state is shown.
        val notificationType = notificationItems.find {
            it.notificationId == item.identifier
        }?.type as? AppNotification.NotificationType.NewBuddy ?: return

        runSafely(
            scope = createScope(),
            onError = {
                acknowledgeEvent()
                false
            }
        ) {
            // The loading action carries the item id so that only that row shows progress. On
            // failure, onError resets the action to CancelAction.
            mutableNotificationActions.emit(NotificationAction.AcceptBuddyRequestLoading(id = item.identifier))
            buddyRepository.acceptBuddyRequest(notificationType.buddyId)
            removeNotification(item.identifier)

            mutableNotificationActions.emit(
                NotificationAction.BuddyRequestOperationSuccess(
                    alertUI = AlertUi(
                        title = resourceProvider.getString(R.string.General_Success_Title),
                        message = resourceProvider.getFormattedString(
                            R.string.AddBuddy_AcceptSuccess,
                            notificationType.fullName,
                        ),
                        type = AlertUi.AlertType.PositiveAlertType,
                    ),
                ),
            )
        }
    }

    /**
     * Handles decline request for a buddy request associated with a notification.
     * This method identifies the notification type from the provided notification item.
     * If the notification type corresponds to a new buddy request, it retrieves the
     * relevant data and emits a decline confirmation action with the appropriate details.
     *
     * @param item The notification item representing the buddy request to be declined.
     */
    public fun onDeclineBuddyRequestClick(item: NotificationItem.Notification) {
        val notificationType = notificationItems.find {
            it.notificationId == item.identifier
        }?.type as? AppNotification.NotificationType.NewBuddy ?: return

        viewModelScope.launch {
            mutableNotificationActions.emit(
                NotificationAction.DeclineBuddyRequestConfirmation(
                    item = item,
                    name = notificationType.fullName,
                    isLoading = false
                )
            )
        }

    }

    /**
     * Called when an action associated with a notification is executed.
     *
     * This function is a hook for subclasses to override, allowing them to respond to
     * actions triggered in a notification.
     *
     * @param notificationTitle The title of the notification that triggered the action.
     * @param actionName The name of the executed action.
     * @param link The link associated with the action.
     */
    protected open fun onNotificationAction(notificationTitle: String, actionName: String, link: String) {}
    /**
     * Called when a buddy request is declined.
     *
     * Subclasses can override this method to implement custom logic that should
     * be executed upon declining a buddy request.
     *
     * This is an optional hook and does not require implementation unless
     * additional functionality is needed.
     */
    protected open fun onBuddyRequestDeclined() {}

    /**
     * Handles the click event for a notification item and performs associated actions based on the action type.
     *
     * This function retrieves the notification item and its associated action before determining the
     * action type (link or navigation) and delegating the corresponding action.
     *
     * @param item The notification item containing an associated action to be executed.
     */
    public fun onActionClick(item: NotificationItem.Notification) {
        val notification = notificationItems.find {
            it.notificationId == item.identifier
        } ?: return
        val action = notification.actionItem ?: return

        viewModelScope.launch {
            // The resolved URL or deep-link path is passed to onNotificationAction after the
            // navigation step, whichever target type the action has.
            val link = when(val actionTarget = action.typeValue) {
                is NavigationAction.ActionTarget.Link -> {
                    mutableNotificationActions.emit(NotificationAction.OpenUrl(actionTarget.url))

                    actionTarget.url
                }
                is NavigationAction.ActionTarget.Navigation -> {
                    mutableNotificationActions.emit(NotificationAction.DismissAction)
                    // Navigation starts once the UI has consumed DismissAction (it acknowledges
                    // right after popping), before the popped screen's view model is cleared.
                    mutableNotificationActions.first { it != NotificationAction.DismissAction }
                    navigateToDeepLink(actionTarget.deepLinkPath)

                    actionTarget.deepLinkPath
                }
            }

            onNotificationAction(notification.titleText, action.nameValue, link)
        }
    }

    /**
     * Initiates navigation to a given deep link path.
     * This method must be implemented in the respective subclass.
     *
     * @param deepLink The deep link path to navigate to.
     */
    protected abstract fun navigateToDeepLink(deepLink: String)

    /**
     * Handles the click event for a notification.
     *
     * If the notification is a feed notification, emits a `DismissAction`
     * followed by triggering navigation logic based on the type of the provided notification.
     *
     * @param item The clicked notification item.
     */
    public fun onNotificationClick(item: NotificationItem.Notification) {
        viewModelScope.launch {
            val type = notificationItems.find {
                it.notificationId == item.identifier
            }?.type

            // Only feed notifications react to a tap. Other types, and ids no longer in the list,
            // leave the action state untouched.
            if (type !is AppNotification.NotificationType.Feed) return@launch

            mutableNotificationActions.emit(NotificationAction.DismissAction)
            // Same wait as in onActionClick, so the dismiss is observed before
            // openNotificationType navigates away.
            mutableNotificationActions.first { it != NotificationAction.DismissAction }
            openNotificationType(type)
        }
    }

    /**
     * Handles navigation for specific notification types by redirecting users
     * to the appropriate screen or content based on the provided type.
     *
     * Called only with types of [AppNotification.NotificationType.Feed].
     *
     * @param type The notification type detail containing relevant navigation data.
     */
    protected abstract fun openNotificationType(type: AppNotification.NotificationType)

    /**
     * Resets the current action to [NotificationAction.CancelAction].
     */
    public fun acknowledgeEvent() {
        viewModelScope.launch {
            // Emitted inside a coroutine because emit suspends. This is also used from onError
            // blocks to clear a pending action.
            mutableNotificationActions.emit(NotificationAction.CancelAction)
        }
    }

    /**
     * Declines a buddy request based on the provided buddy request item and the current decline confirmation.
     *
     * @param item The notification item containing details about the buddy request to be declined.
     */
    public fun declineBuddyRequest(item: NotificationItem.Notification) {
        val notificationType = notificationItems.find {
            it.notificationId == item.identifier
        }?.type as? AppNotification.NotificationType.NewBuddy ?: return

        // Declining proceeds only while the confirmation dialog is the current action. If the
        // action was reset or replaced, the tap is ignored.
        val currentConfirmation = mutableNotificationActions.value as? NotificationAction.DeclineBuddyRequestConfirmation ?: return

        runSafely(
            scope = createScope(),
            onError = {
                mutableNotificationActions.emit(currentConfirmation.copy(isLoading = false))
                false
            }
        ) {
            // The confirmation is re-emitted with isLoading set, keeping the same dialog visible
            // during the request. On error it is restored with isLoading cleared so the user can
            // retry.
            mutableNotificationActions.emit(currentConfirmation.copy(isLoading = true))

            buddyRepository.declineBuddyRequest(notificationType.buddyId)

            // The subclass hook runs before the item is removed from the list, and only after the
            // repository call returned without throwing.
            onBuddyRequestDeclined()

            removeNotification(item.identifier)

            mutableNotificationActions.emit(
                NotificationAction.BuddyRequestOperationSuccess(
                    alertUI = AlertUi(
                        title = resourceProvider.getString(R.string.General_Success_Title),
                        message = resourceProvider.getString(R.string.BuddyList_DeclineSuccess),
                        type = AlertUi.AlertType.PositiveAlertType,
                    ),
                ),
            )
        }
    }

    private class NewestFirstComparator: Comparator<AppNotification> {
        /**
         * Arguments are swapped in compareValues to sort in descending order: dateMillis 200 sorts
         * before 100.
         */
        override fun compare(p0: AppNotification, p1: AppNotification): Int = compareValues(p1.dateMillis, p0.dateMillis)
    }
}
