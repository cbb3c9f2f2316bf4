/*
 * A Room entity holding one customer's account record, with one column per property under the name
 * its ColumnInfo gives; no tableName is set, so the table takes the class name.
 */
package app.customer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * guid is the primary key, so a second row with the same guid conflicts under whatever strategy
 * the DAO sets; every property is non-null, so each column is NOT NULL.
 */
@Entity
data class CustomerEntity(
    @PrimaryKey
    @ColumnInfo(name = "guid") val guid: String,
    @ColumnInfo(name = "email") val email: String,
    @ColumnInfo(name = "firstName") val firstName: String,
    @ColumnInfo(name = "lastName") val lastName: String,
    @ColumnInfo(name = "postalCode") val postalCode: String,
    @ColumnInfo(name = "phone") val phone: String,
    @ColumnInfo(name = "profilePictureUrl") val profilePictureUrl: String,
    @ColumnInfo(name = "isAdmin") val isAdmin: Boolean,
    @ColumnInfo(name = "isValidated") val isValidated: Boolean,
    @ColumnInfo(name = "username") val username: String,
    @ColumnInfo(name = "paymentSource") val paymentSource: String,
    @ColumnInfo(name = "yards") val yards: Int,
    @ColumnInfo(name = "creditCardProcessorType") val creditCardProcessorType: Int,
    @ColumnInfo(name = "creditCardProcessorMetadata") val creditCardProcessorMetadata: String,
    @ColumnInfo(name = "tokenBankId") val tokenBankId: Int,
    @ColumnInfo(name = "requiresAddress") val requiresAddress: Boolean
)
