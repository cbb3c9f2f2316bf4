package preferences

/**
 * Interface defining a contract for classes that store key-value pairs
 * with long integer values.
 *
 * This interface provides functions to retrieve and store [Long] values
 * associated with specific keys.
 */
interface LongPreferences {

    /**
     * Retrieves a Long value from user's preference using a key
     *
     * @param key is the name of the preference to retrieve
     * @param defaultVal is the default Long value if key is not found
     * @return returns the value if present or the default value otherwise
     */
    fun getLong(key: String, defaultVal: Long): Long

    /**
     * Stores a Long value in the preference with the provided key
     *
     * @param key is the name of the preference to store
     * @param value is the value received for that preference
     * @return returns whether the value was stored
     */
    fun putLong(key: String, value: Long): Boolean
}
