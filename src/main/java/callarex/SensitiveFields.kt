/*
 * Lists URL fragments and JSON keys for the analytics sanitizer: details sent for a URL containing
 * any fragment lose the listed top-level keys.
 */
package callarex

val SENSITIVE_ENDPOINTS = listOf(
    "LoginWithPassword",
    "UpdateCustomerPassword",
    "UpdateCustomerPasswordFromReset",
    "CreateAccountWithPassword",
    "Authenticate/logon",
    "Authenticate/logon",
    "/customer/SaveCreditCard",
    "/customer/SaveCreditCardToken",
    "tokens/cc"
)

/**
 * Key removal is case-sensitive, so "password" in lowercase would not match "Password".
 */
val SENSITIVE_KEYS = listOf(
    "Password",
    "NewPassword",
    "CurrentPassword",
    "Number",
    "ExpMonth",
    "ExpYear",
    "user-api-key",
    "account_number",
    "exp_date"
)

// 15 second timeout
private const val TIMEOUT_MILLIS = 15 * 1000
