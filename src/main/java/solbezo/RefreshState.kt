package solbezo

/**
 * Tracks only the refresh indicator, kept separate from SolbeZoState content.
 */
sealed interface RefreshState {

    data object Idle : RefreshState

    data object Refreshing : RefreshState

}
