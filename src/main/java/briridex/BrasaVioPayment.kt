package briridex

/** Represents a Golf Cash payment. */
public data class BrasaVioPayment(
    /** The identifier of the payment. */
    val id: Int,
    /** The total payment amount. */
    val amount: Double,
)
