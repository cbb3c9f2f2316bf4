/*
 * Hilt-injectable subclass with no members of its own: the injector builds the yard repository and
 * the view-state mapper, and both go unchanged to SolbeZoViewModel2.
 */
package com.evsara.golfapp.presentation.ui.yards.history

import com.evsara.shared.presentation.ui.yards.history.SolbeZoViewModel2
import com.evsara.shared.repository.yards.YardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import mappers.SolbeZoViewStateMapper
import javax.inject.Inject

@HiltViewModel
class SolbeZoViewModel @Inject constructor(
    yardsRepository: YardRepository,
    viewStateMapper: SolbeZoViewStateMapper
) : SolbeZoViewModel2(
    yardsRepository,
    viewStateMapper
) {
}
