/*
 * Rewards either load or show a link, a copied flag and two string amounts.
 */
package referral

sealed interface RewardState {
    data object Loading: RewardState
    data class Details(
        val link: String,
        val isCopied: Boolean,
        val newCustomerRewardAmount: String,
        val addBuddyRewardAmount: String
    ) : RewardState
}
