/*
 * Describes a stored card by id, masked number, brand, expiry, cardholder name and postal code;
 * all properties are private and immutable, so the fetch functions are the only way to read them.
 */
package payment

data class PaymentSource(
    private val id: Int,
    private val maskedFirstLastFour: String,
    private val type: CardBrand,
    private val expMonth: Int,
    private val expYear: Int,
    private val firstName: String,
    private val lastName: String,
    private val postalCode: String
) {
    fun fetchExpMonth(): Int {
        return expMonth
    }

    fun fetchExpYear(): Int {
        return expYear
    }

    fun fetchFirstName(): String {
        return firstName
    }

    fun fetchId(): Int {
        return id
    }

    fun fetchLastName(): String {
        return lastName
    }

    /**
     * Returns the value exactly as it was passed in; this class does no masking itself.
     */
    fun fetchMaskedFirstLastFour(): String {
        return maskedFirstLastFour
    }

    fun fetchPostalCode(): String {
        return postalCode
    }

    fun fetchType(): CardBrand {
        return type
    }
}
