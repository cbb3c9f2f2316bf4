package connection

/**
 * Only two states exist, so a when over them needs no else branch.
 */
sealed interface ConnectionState2 {

    /**
     * Represents the loading state.
     */
    data object Loading : ConnectionState2

    /**
     * Represents the connected state.
     */
    data object Connected : ConnectionState2
}
