package briridex

/** Represents a Golf Cash payment. */
public data class BrasaVioPayment(
    /** The identifier of the payment. */
    val id: Int,
    /** The total payment amount. */
    val amount: Double,
) {
    // The names that the pay flow reads the payment under.
    val paymentId: Int get() = id
    val setupId: Int get() = id
    val paymentAmount: Double get() = amount
}
