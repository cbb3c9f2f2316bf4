package wallet

import ui.store.YardsStoreItemViewData

/**
 * Represents different states of the wallet screen.
 */
internal sealed interface WalletState {

    /**
     * Represents the empty state when the wallet is empty.
     */
    object WalletEmpty : WalletState

    /**
     * Represents the state of the wallet that is populated with data.
     *
     * @property balance The current wallet balance.
     * @property giveawayCount The number of giveaways in the wallet.
     * @property items The list of store items to be displayed.
     */
    data class Data(
        val balance: String,
        val giveawayCount: Int?,
        val items: List<YardsStoreItemViewData>
    ) : WalletState
}
