/*
 * Pairs an email with one credential, a code or a password, as sealed subclasses.
 */
package auth

sealed class SignInRequest(open val email: String) {
    data class Code(
        override val email: String,
        val code: String
    ) : SignInRequest(email)

    data class Password(
        override val email: String,
        val password: String
    ) : SignInRequest(email)
}
