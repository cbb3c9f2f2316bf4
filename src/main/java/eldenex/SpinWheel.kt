/*
 * Describes wheel content: a list of items with optional description, or empty.
 */
package eldenex

sealed interface SpinWheel {
    data class Data(
        val items: List<EldeNexViewData>,
        val spinDescription: String?,
    ) : SpinWheel

    object SpinWheelEmpty : SpinWheel
}
