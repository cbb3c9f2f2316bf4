/*
 * Pairs booking details with yards info, which may be null.
 */
package app.booking

import yards2.YardsInfo

data class CheckoutDetails(
    val bookingDetails: BookingDetails,
    val yardsInfo: YardsInfo?
)
