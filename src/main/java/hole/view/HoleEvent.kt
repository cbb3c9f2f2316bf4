/*
 * Defines four argument-free hole events: next, previous, select and refresh.
 */
package hole.view

internal sealed interface HoleEvent {

    object HoleEventNext : HoleEvent

    object HoleEventPrevious : HoleEvent

    object HoleEventSelect : HoleEvent

    object HoleEventRefresh : HoleEvent
}
