/*
 * Defines a Room row for a payment source keyed by id, with a masked first-last-four string, first
 * and last name, two integer type codes, expiry month and year, and postal code.
 */
package app.payment3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table after the class, and every column is NOT NULL.
 */
@Entity
data class PaymentSourceEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "sourceType")
    val sourceType: Int,

    @ColumnInfo(name = "maskedFirstLastFour")
    val maskedFirstLastFour: String,

    @ColumnInfo(name = "firstName")
    val firstName: String,

    @ColumnInfo(name = "lastName")
    val lastName: String,

    @ColumnInfo(name = "type")
    val type: Int,

    @ColumnInfo(name = "expMonth")
    val expMonth: Int,

    @ColumnInfo(name = "expYear")
    val expYear: Int,

    @ColumnInfo(name = "postalCode")
    val postalCode: String
)
