/*
 * Wraps an email address, tagged as either Regular or Validated.
 */
package auth

sealed class EmailRequest(open val email: String) {
    data class Regular(override val email: String) : EmailRequest(email)
    data class Validated(override val email: String) : EmailRequest(email)
}
