package app.validation

sealed class ValidationState {
    object OkState: ValidationState()

    /**
     * message is nullable, so an invalid result may carry no text to show.
     */
    data class Invalid(
            val message: String?
    ): ValidationState()
}
