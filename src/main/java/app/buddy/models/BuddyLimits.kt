/*
 * Declares one package-level constant, DEFAULT_LIMIT, fixed at compile time as 90.
 */
package app.buddy.models

const val DEFAULT_LIMIT = 90
