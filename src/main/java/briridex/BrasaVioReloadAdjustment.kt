package briridex

/** Represents an adjustment line item of a BrasaVio reload. */
public data class BrasaVioReloadAdjustment(
    /** The name of the adjustment line. */
    val name: String,
    /** The amount of the adjustment. */
    val amount: Double,
)
