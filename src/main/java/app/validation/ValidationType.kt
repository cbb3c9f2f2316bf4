/*
 * Each constant pairs a regex string with an error message resource; nothing here compiles or
 * applies the pattern.
 */
package app.validation

import androidx.annotation.StringRes
import com.evsara.shared.presentation.R

/**
 * A kind of input field: the pattern a valid value matches whole, and the message shown when it
 * does not.
 */
enum class ValidationType(val pattern: String, @StringRes val errorMessageRes: Int?) {
    EMAIL("[A-Za-z0-9._%+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}", R.string.General_InvalidEmailError),
    PASSWORD(".{8,}", R.string.General_PasswordError),
    FIRST_NAME(".*\\S.*", R.string.General_InvalidValue),
    LAST_NAME(".*\\S.*", R.string.General_InvalidValue),
    /**
     * Accepts an optional plus, then seven or more digits, spaces, brackets or hyphens, so +1
     * (555) 12 passes.
     */
    PHONE("\\+?[0-9 ()-]{7,}", R.string.General_InvalidPhoneError),
    POSTAL_CODE("[A-Za-z0-9 -]{3,10}", R.string.General_InvalidPostalCode),
    USERNAME("[A-Za-z0-9._-]{3,}", R.string.General_InvalidUsername),
}
