/*
 * Immutable code-entry screen state; the defaults mean empty, editable, valid input that is not
 * loading.
 */
package app.entercode

data class EnterCodeViewState(
        val code: String = "",
        val isInputEnabled: Boolean = true,
        val isInputInvalid: Boolean = false,
        val isLoading: Boolean = false
)
