/*
 * Couples a login action type with a facility name that may be null.
 */
package login

data class LoginAction(
    val type: LoginActionType,
    val facilityName: String?
)
