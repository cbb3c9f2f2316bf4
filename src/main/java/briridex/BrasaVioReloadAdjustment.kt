package briridex

/** Represents an adjustment line item of a BrasaVio reload. */
public data class BrasaVioReloadAdjustment(
    /** The name of the adjustment line. */
    val name: String,
    /** The amount of the adjustment. */
    val amount: Double,
) {
    // The names that the reload view model reads the adjustment under.
    val adjustmentName: String get() = name
    val adjustmentAmount: Double get() = amount
}
