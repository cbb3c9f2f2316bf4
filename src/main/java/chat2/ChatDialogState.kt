/*
 * Models which chat dialog is open; the report, remove and leave confirmations carry an isLoading
 * flag for their pending action.
 */
package chat2

sealed interface ChatDialogState {
    data object Idle : ChatDialogState
    data object LeftChat : ChatDialogState
    data object AddMember : ChatDialogState
    data class ReportConfirmation(val memberId: String, val name: String, val isLoading: Boolean) : ChatDialogState
    data class RemoveConfirmation(val id: String, val name: String, val isLoading: Boolean) : ChatDialogState
    data class LeaveConfirmation(val isLoading: Boolean) : ChatDialogState
}
