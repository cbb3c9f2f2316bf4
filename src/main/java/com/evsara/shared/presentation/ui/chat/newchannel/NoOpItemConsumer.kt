/*
 * A single shared callback that takes a CustomerViewData item and ignores it, returning Unit
 * without reading or changing anything.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

internal object NoOpItemConsumer : (CustomerViewData) -> Unit {

    override fun invoke(p1: CustomerViewData) {
        ignoreItem(p1)
    }

    private fun ignoreItem(item: CustomerViewData) = Unit
}
