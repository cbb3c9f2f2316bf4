package app.booking.ui2

/** The reservation summary at the top of checkout: day, date, time, course, its notes and players. */
typealias RoundSummary = MidaZoCheckoutReservationViewData
