package login

/**
 * The facility name is always present, while email may be null.
 */
data class SignOnData(
    val facilityName: String,
    val loginActionType: LoginActionType,
    val email: String?
)
