/*
 * Holds the data needed to check out one store item by its id.
 */
package yards3

data class CheckoutYardsStoreItemRequest(val id: Int, val useBrasaVio: Boolean, val csc: String?)
