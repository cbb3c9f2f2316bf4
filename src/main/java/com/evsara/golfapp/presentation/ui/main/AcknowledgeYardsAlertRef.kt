/*
 * Exposes the view model's yards alert acknowledgement as a no-argument function value.
 */
package com.evsara.golfapp.presentation.ui.main

class AcknowledgeYardsAlertRef(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = viewModel.acknowledgeYardsAlert()
}
