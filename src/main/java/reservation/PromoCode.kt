/*
 * Holds one promo code with its id, code text, name, description and an isDisplayable flag.
 */
package reservation

data class PromoCode(
    val id: Int,
    val isDisplayable: Boolean,
    val code: String,
    val name: String,
    val description: String
)
