/*
 * Collects emitted customer lists and writes the result into the view model's state flow, but only
 * while the current state is a Group or PrivateMessage screen. Each emission reads the current
 * state, copies it with rebuilt buddies and a new hasBuddies flag, then emits the copy.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

import app.chat.ChatState2
import customer.model.Customer
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector for the buddies flow.
 * Updates the ChatState2 flow when a list of Customers is emitted.
 */
class BuddiesStateCollector(private val viewModel: BaseNewChannelViewModel) : FlowCollector<List<Customer>> {
    override suspend fun emit(value: List<Customer>) {
        applyBuddies(value)
    }

    private suspend fun applyBuddies(value: List<Customer>) {
        val oldState = viewModel.viewStateFlow.value

        // Any other state is left as it is, so a list emitted then changes nothing.
        when (oldState) {
            is ChatState2.Group -> {
                // The buddies come from mapBuddies over customerInfo, not from value; only whether
                // value is empty reaches the state, so an empty list sets hasBuddies to false.
                viewModel.viewStateFlow.emit(
                    oldState.copy(
                        buddies = viewModel.mapBuddies(viewModel.customerInfo),
                        hasBuddies = value.isNotEmpty(),
                    ),
                )
            }

            is ChatState2.PrivateMessage -> {
                viewModel.viewStateFlow.emit(
                    oldState.copy(
                        buddies = viewModel.mapBuddies(viewModel.customerInfo),
                        hasBuddies = value.isNotEmpty(),
                    ),
                )
            }

            else -> {
                // Do nothing
            }
        }
    }
}
