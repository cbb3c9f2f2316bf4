/*
 * Loads facility info, then customer info, and publishes one new view state whose menu, validation
 * flag and balance depend on both results.
 */
package com.evsara.golfapp.presentation.ui.profile.tab

import profile.ProfileMenuItem

internal suspend fun ProfileViewModel.fetchDataCoroutine() {
    val facility = facilityRepository.getFacilityInfo()
    // The facility is stored before the customer call, so it is kept even if getCustomerInfo
    // throws.
    selectedProfile = facility

    val customerInfo = customerAccountRepository.getCustomerInfo(false)

    mutableState.emit(
        mutableState.value.copy(
            menuItems = buildList {
                add(ProfileMenuItem.AccountItem)
                add(ProfileMenuItem.BookingsItem)
                add(ProfileMenuItem.GiveawaysItem)
                if (userHasScoringUseCase.hasScoring(
                        scoringInfo = customerInfo.scoringInfo,
                        scoreCardDate = facility.scoringAvailabilityAlias
                    )
                ) {
                    add(ProfileMenuItem.ScoresItem)
                }
                if (facility.hasMembershipProgram) {
                    add(ProfileMenuItem.MembershipItem)
                }
                if (facility.hasRewardsProgramAlias) {
                    add(ProfileMenuItem.RewardsItem)
                }
                if (facility.yardsEnabledAlias) {
                    add(ProfileMenuItem.SettingsItem)
                }
                add(ProfileMenuItem.ContactUsItem)
            },
            requiresValidation = !customerInfo.isValidatedUser,
            yardsBalance = formatUtils.formatBalance(
                balance = customerInfo.yardCount,
                isTrimmed = true
            ).takeIf { facility.yardsEnabledAlias }
        )
    )
}
