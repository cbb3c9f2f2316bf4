/*
 * Room table of transactions per facility, holding amounts, tip, timestamps, type, gift recipient
 * name and message, notes and collector.
 */
package brasavio.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed by the id and facilityId pair, so equal ids may recur across facilities. Time is kept
 * twice, dateTime as a Long and apiDateTime as a String, with no conversion between them here.
 */
@Entity(primaryKeys = ["id", "facilityId"])
data class BrasaVioTransactionEntity(
    @ColumnInfo(name = "id")               val id: Int,
    @ColumnInfo(name = "facilityId")       val facilityId: Int,
    @ColumnInfo(name = "amount")           val amount: Double,
    @ColumnInfo(name = "tipAmount")        val tipAmount: Double,
    @ColumnInfo(name = "dateTime")         val dateTime: Long,
    @ColumnInfo(name = "apiDateTime")      val apiDateTime: String,
    @ColumnInfo(name = "type")             val type: String,
    @ColumnInfo(name = "giftFirstName")    val giftFirstName: String,
    @ColumnInfo(name = "giftLastName")     val giftLastName: String,
    @ColumnInfo(name = "giftMessage")      val giftMessage: String,
    @ColumnInfo(name = "notes")            val notes: String,
    @ColumnInfo(name = "collectedBy")      val collectedBy: String,
    @ColumnInfo(name = "description")      val description: String
)
