/*
 * A when over Recipient can be exhaustive: an email, or nullable name parts.
 */
package briridex

sealed interface Recipient {
    data class Email(val email: String) : Recipient

    data class Name(val firstName: String?, val lastName: String?) : Recipient
}
