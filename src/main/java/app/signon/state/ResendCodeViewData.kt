package app.signon.state

/**
 * Data class representing the view data for a resend code feature.
 *
 * @property remainingTime The remaining time text, or null if not applicable.
 * @property email The email address the code is sent to.
 */
data class ResendCodeViewData(
    val remainingTime: String?,
    val email: String,
)
