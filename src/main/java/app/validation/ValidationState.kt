package app.validation

sealed class ValidationState {
    object OkState: ValidationState()

    /**
     * errorMessage is nullable, so an invalid result may carry no text to show.
     */
    data class InvalidState(
            val errorMessage: String?
    ): ValidationState()
}
