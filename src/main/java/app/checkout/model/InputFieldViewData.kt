package app.checkout.model

/**
 * Holds a field's current text; a null error means no error is shown.
 */
data class InputFieldViewData(
    val value: String,
    val error: String? = null,
    val isReadOnly: Boolean = false,
) {
    // The names that screens read the fields under.
    val valueText: String get() = value
    val errorMessage: String? get() = error

    /** The field's text as shown, amounts already carrying their currency symbol. */
    fun formatted(): String = value
}
