package app.buddy.state

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

sealed interface BuddyDialogState {

    /* Indicating a buddy dialog should not be displayed. */
    object BuddyDialogIdle : BuddyDialogState

    /* Indicating the Invite buddy page should be displayed. */
    data object InviteBuddy : BuddyDialogState

    /* Indicating the Remove buddy confirmation page should be displayed. */
    data class RemoveBuddyConfirmation(val id:Int, val name:String, val isRemoving:Boolean) : BuddyDialogState

    /* Indicating the Buddy added confirmation alert page should be displayed. */
    data class BuddyAddSuccess(val alertUI: AlertUi, val buddyId:Int?) : BuddyDialogState {
        /** [alertUI] under the name the add-buddy screen uses. */
        val alertUi: AlertUi get() = alertUI
    }
}
