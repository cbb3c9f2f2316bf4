/*
 * A shared single-instance callback that accepts each CustomerViewData item and discards it, so a
 * caller that requires an item callback gets one with no effect.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

internal object ContactItemConsumer : (CustomerViewData) -> Unit {
    override fun invoke(p1: CustomerViewData) {
        ignoreItem(p1)
    }

    private fun ignoreItem(item: CustomerViewData) = Unit
}
