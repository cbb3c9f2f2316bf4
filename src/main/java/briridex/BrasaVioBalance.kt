package briridex

/**
 * A BrasaVioBalance holds the balance of the Golf Cash wallet together with a more detailed breakdown.
 *
 * @param totalBalance the total balance of the wallet.
 * @param expiringBalance the part of the balance that expires.
 * @param loadedBalance the part of the balance that was loaded.
 * @param availableToGiftBalance the part of the balance that is available to gift.
 */
public data class BrasaVioBalance(
    val totalBalance: Double,
    val expiringBalance: Double,
    val loadedBalance: Double,
    val availableToGiftBalance: Double,
) {
    // The names that the wallet screens read the balances under.
    val total: Double get() = totalBalance
    val availableToGift: Double get() = availableToGiftBalance
}
