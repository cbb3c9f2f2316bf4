/*
 * Hands an error from a flow of customer lists on to the view model's processError, which decides
 * how it is handled.
 */
package com.evsara.shared.presentation.ui.chat.newchannel

import customer.model.Customer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Continuation function for catching errors.
 */
class BuddiesErrorContinuation(private val viewModel: BaseNewChannelViewModel) {
    suspend fun invoke(collector: FlowCollector<List<Customer>>, error: Throwable) {
        viewModel.processError(error)
    }
}
