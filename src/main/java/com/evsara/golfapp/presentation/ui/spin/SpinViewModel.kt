/*
 * Hooks the facility's data and the spin's analytics into the shared spin-the-wheel logic in
 * BaseYardsSpinViewModel, to which every constructor dependency but the facility repository is
 * passed. The base class calls the overrides below: one suspending load for the highlight amount,
 * and two hooks that turn the notify toggle and spin results into analytics events through
 * trackEvent.
 */
package com.evsara.golfapp.presentation.ui.spin

import app.analytics.AnalyticsEvent
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.yards.common.wrapper.AdClientProvider
import com.evsara.shared.presentation.ui.yards.spin.BaseYardsSpinViewModel
import com.evsara.shared.repository.config.GarteRixConfigRepository
import com.evsara.shared.repository.reminders.RemindersRepository
import com.evsara.shared.repository.yards.YardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.EventParam
import data.DataService
import javax.inject.Inject

@HiltViewModel
class SpinViewModel @Inject constructor(
  private val facilityRepository: FacilityRepository,
  remoteConfigRepository: GarteRixConfigRepository,
  yardsRepository: YardRepository,
  remindersRepository: RemindersRepository,
  notificationsSettingsService: DataService,
  adClientProvider: AdClientProvider,
  dateUtils: DateHelper,
  formatUtils: DistanceFormatter,
  internalResourceProvider: ResourceProvider
) : BaseYardsSpinViewModel(
  remoteConfigRepository,
  yardsRepository,
  remindersRepository,
  notificationsSettingsService,
  adClientProvider,
  dateUtils,
  formatUtils,
  internalResourceProvider
) {
  /**
   * Takes the highlight amount from the admobKey field of the facility info, loaded fresh from the
   * repository on each call.
   */
  override suspend fun loadHighlightAmount(): String? {
    val facilityInfo = facilityRepository.getFacilityInfo()
    return facilityInfo.admobKey
  }

  /**
   * The event carries the toggle's new state.
   */
  override fun onCheckChangedHook(enabled: Boolean) {
    trackEvent(AnalyticsEvent.YardsEvents.SpinNotifyToggleChanged(enabled))
  }

  /**
   * The status integer is reported as the amount received, tagged with the spin-the-wheel
   * location.
   */
  override fun onSpinStatusUpdated(status: Int, description: String) {
    trackEvent(
      AnalyticsEvent.Yards.YardsReceived(
        amount = status,
        message = description,
        location = EventParam.Yards.YardsReceivedLocation.YardsReceivedType.SPIN_THE_WHEEL
      )
    )
  }
}
