/*
 * Feeds the yards store Compose previews with wallet states, so a preview renders once for each
 * value the provider yields. The sequence covers a wallet holding three store items in different
 * availability and action states, a wallet with a balance but no items and no promo count, and the
 * empty wallet.
 */
package com.evsara.golfapp.presentation.ui.yards.store

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ui.store.YardsStoreItemViewData
import wallet.WalletState

class YardsStoreItemsPreviewParams : PreviewParameterProvider<WalletState> {
    /**
     * The getter builds a new sequence on each read. The first item is unavailable, is not a buy
     * action, and carries a cost title showing the shortfall. The second is available to buy, and
     * the third is a buy action that is unavailable.
     */
    override val values: Sequence<WalletState>
        get() = sequenceOf(
            WalletState.WalletData(
                balance = "1200",
                promoCodeAvailable = 2,
                items = listOf(
                    YardsStoreItemViewData(
                        id = 1,
                        title = "10% Promo Code",
                        description = "Get 10% discount on M-Th > 2PM on any Tee Time reservation.",
                        requirements = "100,000 Yds • 200 more Yds needed",
                        costTitle = "200 more Yds needed",
                        expirationDate = null,
                        available = false,
                        isBuyAction = false
                    ),
                    YardsStoreItemViewData(
                        id = 2,
                        title = "Dozen Taylormade TP5",
                        description = "Premium Golf Balls",
                        requirements = "20,000 Yds + $46.95",
                        costTitle = null,
                        expirationDate = "",
                        available = true,
                        isBuyAction = true
                    ),
                    YardsStoreItemViewData(
                        id = 3,
                        title = "Taylormade Stealth +2 Driver",
                        description = "Premium Golf Driver",
                        requirements = "300,000 Yds + $389.95",
                        costTitle = null,
                        expirationDate = "",
                        available = false,
                        isBuyAction = true
                    )
                )
            ),
            WalletState.WalletData(
                balance = "1200",
                promoCodeAvailable = null,
                items = emptyList()
            ),
            WalletState.WalletEmpty
        )
}
