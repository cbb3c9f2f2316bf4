/*
 * Lists every hole count the enum defines as plain numbers, in declaration order.
 */
package com.evsara.shared.presentation.usecase.scoring

import analytics.model.HoleCount
import javax.inject.Inject

class GetCompletedHolesOptionsUseCase @Inject constructor() {

    fun getCompletedHolesOptions(): List<Int> {
        return HoleCount.entries.map { it.holeCount }
    }
}
