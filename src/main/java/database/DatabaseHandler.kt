/*
 * clearSessionTables suspends; clearDatabase is a plain blocking call.
 */
package database

/**
 * Empties the local database: the per-user tables on sign-out, or every table.
 */
interface DatabaseHandler {
    suspend fun clearSessionTables()

    fun clearDatabase()
}
