/*
 * Bundles a reset id, email and password into one value type.
 */
package auth

data class UpdatePasswordRequest(
    val resetId: String,
    val email: String,
    val password: String
)
