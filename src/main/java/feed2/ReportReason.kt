/*
 * UNKNOWN, with value 0, is the only constant defined.
 */
package feed2

/**
 * Why an item is reported; the value is the wire code.
 */
enum class ReportReason(val value: Int) {
    UNKNOWN(0),
}
