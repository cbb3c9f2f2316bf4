/*
 * Models four authentication requests sharing an email: a code or a password, each with or without
 * first and last names.
 */
package auth

sealed class AuthRequest(open val email: String) {
    data class Code(
        override val email: String,
        val code: String,
        val firstName: String,
        val lastName: String
    ) : AuthRequest(email)

    /**
     * Without names, data-class equality compares only the email and code.
     */
    data class CodeOnly(
        override val email: String,
        val code: String,
    ) : AuthRequest(email)

    data class PasswordAndDetails(
        override val email: String,
        val password: String,
        val firstName: String,
        val lastName: String
    ) : AuthRequest (email)

    data class PasswordOnly(
        override val email: String,
        val password: String,
    ) : AuthRequest(email)
}
