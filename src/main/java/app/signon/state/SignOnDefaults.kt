package app.signon.state

/**
 * The maximum length of the sign-on code.
 */
const val CODE_MAX_LENGTH: Int = 4
