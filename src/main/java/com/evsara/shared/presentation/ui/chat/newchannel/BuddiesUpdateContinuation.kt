/*
 * Stores each received customer list in the view model's buddies property, replacing the previous
 * one.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

import customer.model.Customer

class BuddiesUpdateContinuation(private val viewModel: BaseNewChannelViewModel) {
    suspend fun invoke(buddies: List<Customer>) {
        viewModel.buddies = buddies
    }
}
