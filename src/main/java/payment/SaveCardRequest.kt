/*
 * Holds the input for saving a new card: number, expiry, name and postal code are required, while
 * the four address parts and the cvv may be null. All fields are private and immutable and are
 * read back through the fetch functions.
 */
package payment

data class SaveCardRequest(
    private val number: String,
    private val expMonth: Int,
    private val expYear: Int,
    private val firstName: String,
    private val lastName: String,
    private val postalCode: String,
    private val address1: String?,
    private val address2: String?,
    private val city: String?,
    private val state: String?,
    private val cvv: String?
) {
    fun fetchAddress1(): String? {
        return address1
    }

    fun fetchAddress2(): String? {
        return address2
    }

    fun fetchCity(): String? {
        return city
    }

    fun fetchCvv(): String? {
        return cvv
    }

    fun fetchExpMonth(): Int {
        return expMonth
    }

    fun fetchExpYear(): Int {
        return expYear
    }

    fun fetchFirstName(): String {
        return firstName
    }

    fun fetchLastName(): String {
        return lastName
    }

    /**
     * Returns the full card number as it was passed in. The generated data-class toString also
     * includes this value and the cvv.
     */
    fun fetchNumber(): String {
        return number
    }

    fun fetchPostalCode(): String {
        return postalCode
    }

    fun fetchState(): String? {
        return state
    }
}
