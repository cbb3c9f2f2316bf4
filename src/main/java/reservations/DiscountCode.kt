package reservations

/** A code applied to the reservation: its id, the code and its description. */
typealias DiscountCode = reservation.AppliedCode
