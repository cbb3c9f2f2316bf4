package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * A clickable modifier that opts out of the ripple effect by default
 * and includes throttling to prevent rapid multiple clicks.
 *
 * This modifier wraps the standard clickable modifier but sets the default
 * indication to null, which effectively prevents the ripple effect from
 * showing. It also throttles clicks to prevent navigation occurring
 * multiple times.
 *
 * @param interactionSource MutableInteractionSource that will be used to track
 *        the interaction of this element. Pass null to disable interactions.
 * @param indication Indication to be shown when the modified element
 *        is pressed. If null, no indication effect will be displayed.
 * @param enabled Controls the enabled state. When false, this component will
 *        not respond to user input, and it will appear visually disabled.
 * @param onClickLabel Semantic "label" to be used by accessibility services
 *        to announce the click action successfully performed on this element.
 * @param role The type of user interface element. Accessibility services will
 *        use this to describe the element to the user.
 * @param clickDebounceMillis The minimum time in milliseconds between consecutive clicks.
 *        Default is 300ms which prevents accidental multiple navigation.
 * @param onClick Will be called when the user clicks on the element.
 *
 * @return A Modifier that can be applied to any composable to make it clickable
 *         without the ripple effect and with throttling.
 */
@Composable
fun Modifier.noRippleClickable(
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    indication: Indication? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    clickDebounceMillis: Long = ClickDebounceMillis,
    onClick: () -> Unit,
): Modifier {
    // Remembered so the last click time survives recomposition; each call site keeps its own
    // throttle state.
    var lastTimeClicked = remember { mutableStateOf(0L) }

    // Throttling wraps only onClick; press interactions and any indication still fire on every
    // tap.
    return this.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            ThrottledClick.throttledClick(lastTimeClicked, onClick, clickDebounceMillis)
        },
    )
}
