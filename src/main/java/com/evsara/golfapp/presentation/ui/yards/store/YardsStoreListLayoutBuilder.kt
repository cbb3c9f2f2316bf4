/*
 * Fills a lazy list with one store entry per wallet item, each followed by a spacer of the theme's
 * shared spacing. An instance is invoked with a LazyListScope and reads the items from the
 * WalletState given at construction. No key is passed, so entries are identified by position, and
 * the content-type lookup always yields null. Each entry's redeem callback goes straight to
 * onItemClick.
 */
package com.evsara.golfapp.presentation.ui.yards.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.yards.store.StoreItemLayout
import wallet.WalletState

internal class YardsStoreListLayoutBuilder(
    private val state: WalletState,
    private val onItemClick: (Int) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * The cast requires state to be WalletState.Data; any other state throws
     * ClassCastException. An empty products list adds no items.
     */
    override fun invoke(scope: LazyListScope) {
        (state as WalletState.Data).items.let { fConsentItems ->
            scope.items(
                count = fConsentItems.size,
                key = null,
                // Items carry no content type.
                contentType = YardsStoreItemContentTypeFunction({ null }, fConsentItems),
                itemContent = { index ->
                    fConsentItems[index].let { fConsent ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // onItemClick is handed over unchanged, so the caller gets whatever
                            // Int StoreItemLayout supplies; this builder does not pass the list
                            // index itself.
                            StoreItemLayout(
                                data = fConsent,
                                onRedeemClick = onItemClick
                            )

                            Spacer(modifier = Modifier.height(height = MaterialTheme.getSharedSpacing().spacing))
                        }
                    }
                }
            )
        }
    }
}
