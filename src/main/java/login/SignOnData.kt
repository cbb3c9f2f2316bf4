package login

/**
 * The email is always present, while facilityName may be null.
 */
data class SignOnData(
    val email: String,
    val loginActionType: LoginActionType,
    val facilityName: String?
)
