/*
 * Exposes the view model's deep-link event acknowledgement as a no-argument function value.
 */
package com.evsara.golfapp.presentation.ui.main

class AcknowledgeDeepLinkEventRef(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = viewModel.acknowledgeDeepLinkEvent()
}
