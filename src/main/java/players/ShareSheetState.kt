/*
 * Lists the share sheet's states, where only Share and PlayersUpdated carry data.
 */
package players

sealed interface ShareSheetState {
    data object Idle : ShareSheetState

    data object Loading : ShareSheetState

    data object ShareLoading : ShareSheetState

    data object Refreshing : ShareSheetState

    data class Share(val description: String) : ShareSheetState

    data class PlayersUpdated(
        val shouldDisplayMessage: Boolean
    ) : ShareSheetState
}
