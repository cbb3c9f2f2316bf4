/*
 * Email update flow states: idle, or moving on to code validation for the given email.
 */
package email

sealed interface EmailState {
    data object EmailIdle : EmailState {
        override fun toString() = "Idle"
    }

    data class EmailCodeValidation(val email: String) : EmailState {
        override fun toString() = "ToCodeValidation(email=$email)"
    }
}
