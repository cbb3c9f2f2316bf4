package app.account.state

/**
 * Exactly one of these states applies at a time; error carries no detail of the failure.
 */
sealed interface AccountState {
    /* Indicating the account is loading. */
    object AccountStateLoading : AccountState

    /* Indicating the account data is loaded successfully and is awaiting a request. */
    object AccountStateIdle : AccountState

    /* Indicating the account data request failed.*/
    object AccountStateError : AccountState
}
