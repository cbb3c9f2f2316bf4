/*
 * Shares one nullable selected address among classes injected within the same activity-retained
 * Hilt scope.
 */
package com.evsara.shared.presentation.ui.giveaway.address.utils

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import app.models.member.CustomerAddress

@ActivityRetainedScoped
class SelectedAddressHolder @Inject constructor() {
    var address: CustomerAddress? = null
}
