/*
 * Fixed set of three booking statuses: active, completed and canceled.
 */
package booking

enum class BookingStatus {
    ACTIVE, COMPLETED, CANCELED
}
