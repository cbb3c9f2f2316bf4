/*
 * Keeps one nullable BrasaVioPayment, null until assigned, in a holder that Hilt shares across an
 * activity-retained scope.
 */
package com.evsara.shared.presentation.ui.brasavio.common.utils

import briridex.BrasaVioPayment
import javax.inject.Inject
import dagger.hilt.android.scopes.ActivityRetainedScoped

@ActivityRetainedScoped
class BrasaVioStateHolder @Inject constructor() {
    var state: BrasaVioPayment? = null
}
