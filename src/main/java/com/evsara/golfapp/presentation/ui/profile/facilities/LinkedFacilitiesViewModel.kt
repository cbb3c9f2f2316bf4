/*
 * Loads the account's linked facilities once, when the view model is created, and publishes them
 * as checklist state. The state starts as the empty checklist. The repository call runs inside
 * runSafely. Each facility becomes an item titled with its name and described by a localized
 * string that wraps its creation date, and the whole list is emitted as one section.
 */
package com.evsara.golfapp.presentation.ui.profile.facilities

import checklist.Checklist
import com.evsara.golfapp.presentation.R
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.account.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class LinkedFacilitiesViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val dateUtils: DateHelper,
) : BaseSharedViewModel() {

    private val _facilitiesState: MutableStateFlow<Checklist> = MutableStateFlow(Checklist.Empty)

    val facilitiesState: StateFlow<Checklist>
        get() = _facilitiesState

    init {
        initData()
    }

    private fun initData() {
        runSafely {
            // A null result becomes an empty list, so the state still switches to a section, one
            // with no items, rather than staying Empty.
            val facilities = accountRepository.getLinkedFacilities().orEmpty()
            val items = facilities.map {
                Checklist.Section.Item(
                    title = it.name,
                    description = resourceProvider.getFormattedString(
                        R.string.LinkedFacilities_Description,
                        dateUtils
                            .formatSystemZonedDateTime(
                                epoch = it.creationDate,
                                format = "MMM dd, yy",
                            )
                    ),
                )
            }
            _facilitiesState.emit(Checklist.Section(items))
        }
    }
}
