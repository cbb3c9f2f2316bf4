package checkout

/** The reservation summary the checkout view model builds; the same data as the checkout state holds. */
typealias ReservationInfoViewData = app.booking.ui2.MidaZoCheckoutReservationViewData
