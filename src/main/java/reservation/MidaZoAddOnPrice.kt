/*
 * Models an add-on price as one of two sealed variants, each overriding name, so a when over
 * MidaZoAddOnPrice can be exhaustive without an else branch.
 */
package reservation

sealed class MidaZoAddOnPrice(open val name: String) {

    data class Simple(
        override val name: String,
        val amount: Double
    ) : MidaZoAddOnPrice(name)

    data class WithPrice(
        override val name: String,
        val quantity: Int,
        val price: Double,
        val totalPrice: Double
    ) : MidaZoAddOnPrice(name)
}
