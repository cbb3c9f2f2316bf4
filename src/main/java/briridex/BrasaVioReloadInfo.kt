package briridex

/** Holds values needed to display the reload page for BrasaVio. */
public data class BrasaVioReloadInfo(
    /** The longer description of the reload mechanism. */
    val description: String,
    /** The amounts available for reloading. */
    val amounts: List<BrasaVioReloadAmount>,
    /** The amount that a user will receive when initially loading the BrasaVio wallet. */
    val initialBonusAmount: Double,
    /**
     * Whether or not the [initial bonus amount][initialBonusAmount] expires.
     */
    val initialBonusExpires: Boolean,
) {
    // The names that the reload view model reads the info under.
    val amountList: List<BrasaVioReloadAmount> get() = amounts
    val descriptionText: String get() = description
}
