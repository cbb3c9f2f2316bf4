/*
 * Loads the account's memberships once at construction and exposes them as list UI state through a
 * read-only flow. Inside runSafely, the repository result is mapped to display rows with formatted
 * dates, the overridable setHasMemberships hook is told whether any exist, and then the state is
 * emitted.
 */
package com.evsara.shared.presentation.ui.course.memberships

import app.courses.picker.ItemListState
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.account.AccountRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class BaseMembershipViewModel(
    private val accountRepository: AccountRepository,
    private val dateUtils: DateHelper
) : BaseSharedViewModel() {

    /**
     * Collectors see the empty state until the load emits.
     */
    private val membershipState: MutableStateFlow<ItemListState> =
        MutableStateFlow(ItemListState.ItemListEmpty)

    init {
        initData()
    }

    fun getMemberships(): StateFlow<ItemListState> = membershipState

    private fun initData() {
        runSafely {

            val memberships = accountRepository.getMemberships()

            // Runs before the emit, so a subclass hook sees the result before collectors do.
            setHasMemberships(memberships.isNotEmpty())

            val uiState = when {
                memberships.isNotEmpty() -> {
                    // Dates use the pattern "MMM dd, yy"; a null end date, or a null formatter
                    // result, shows "-".
                    ItemListState.ItemListLoaded(
                        memberships.map { membership ->
                            ItemListState.ItemListLoaded.ListItem(
                                membership.name,
                                membership.memberCode,
                                membership.memberNumber,
                                dateUtils.formatSystemZonedDateTime(membership.startDate, "MMM dd, yy"),
                                membership.endDate?.let {dateUtils.formatSystemZonedDateTime(it, "MMM dd, yy") ?: "-" } ?: "-",
                            )
                        }
                    )
                }
                else ->  ItemListState.ItemListLoading
            }

            membershipState.emit(uiState)
        }
    }

    protected open fun setHasMemberships(hasMemberships: Boolean) {
        //optionally overwrite in subclass
    }
}
