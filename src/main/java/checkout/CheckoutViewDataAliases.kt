package checkout

/** The share prompt text and its button title. */
typealias BookingShareViewData = app.booking.ui2.ShareBookingViewData

/** The rewards section of checkout, with the applied reward if any. */
typealias RewardsSectionViewData = app.booking.ui2.ReservationRewardsViewData
