/*
 * Maps each login action to a fixed integer code from 1 to 4.
 */
package login

enum class LoginActionType(val value: Int) {

    CREATE_ACCOUNT(1),
    VALIDATE_EMAIL_OR_CREATE_ACCOUNT(2),
    VALIDATE_EMAIL_OR_CREATE_PASSWORD(3),
    SIGN_IN(4);

    companion object {

        fun fromValue(
            value: Int?
        ): LoginActionType? {

            // Returns null both for a null input and for unmatched codes such as 0 or 5.
            return LoginActionType.entries.find {
                value != null && it.value == value
            }
        }
    }
}
