/*
 * Function value that acknowledges the general event on the view model.
 */
package com.evsara.golfapp.presentation.ui.main

class ViewModelRefreshActionTwo(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = viewModel.acknowledgeGeneralEvent()
}
