/*
 * Holds a private default limit constant for reservation code.
 */
package com.evsara.shared.repository.reservation

/**
 * Reservation Constants
 */
object ReservationConstants {

    private const val DEFAULT_LIMIT = 6

}
