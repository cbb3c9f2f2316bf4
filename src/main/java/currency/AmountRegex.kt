/*
 * Holds the pattern for amount text typed by the user.
 */
package currency

object AmountRegex {
    /**
     * Accepts e.g. "12", "12.", "12,5" or ".50"; rejects "1.234" and blank text.
     */
    val PATTERN = Regex("^([0-9]+((\\.|\\,)?[0-9]{0,2})|((\\.|\\,)[0-9]{0,2}))\$")
}
