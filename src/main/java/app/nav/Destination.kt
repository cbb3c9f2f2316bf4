/*
 * Three argument-free navigation targets, so an exhaustive when over them needs no else branch.
 */
package app.nav

sealed interface Destination {
    object Back : Destination
    object Home : Destination
    object Forward : Destination
}
