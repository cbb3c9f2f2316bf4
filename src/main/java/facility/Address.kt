/*
 * Holds a postal address and joins its parts into one display line.
 */
package facility

data class Address(
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val countryCode: String?
) {
    /**
     * Blank second lines become an empty string, so no stray space appears.
     */
    private fun formatLine(line: String): String = if (line.isBlank()) "" else " $line"

    fun getFormattedAddress(): String =
        "$address1${formatLine(address2)}, $city, $state $postalCode"
}
