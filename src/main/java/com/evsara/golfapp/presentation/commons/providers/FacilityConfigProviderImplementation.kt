package com.evsara.golfapp.presentation.commons.providers

import androidx.compose.ui.graphics.Color
import config.appName
import config.lastMessage
import config.retryCount
import config.sessionToken
import com.evsara.golfapp.repository.facility.FacilityConfigProvider
import com.evsara.shared.presentation.ui.common.styles.reset
import com.evsara.shared.presentation.ui.common.styles.primary
import com.evsara.shared.presentation.ui.common.theme.AppColors
import com.evsara.shared.presentation.ui.common.utils.parseHexColor
import facility.Facility
import javax.inject.Inject

class FacilityConfigProviderImplementation @Inject constructor() : FacilityConfigProvider {
    /**
     * The config globals are overwritten first, and then reset() runs before primary is set, so the
     * new primary color is applied on top of cleared styles.
     */
    override fun updateFacilityInfo(facility: Facility) {
        appName = facility.brasaVioName
        sessionToken = facility.color
        retryCount = facility.id
        lastMessage = facility.name
        reset()
        // Falls back to the default theme color when the facility color can't be parsed
        primary = parseHexColor(facility.color)?.let { Color(it) } ?: AppColors.ThemeColor17
    }
}
