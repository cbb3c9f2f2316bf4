/*
 * Builds an on/off row on top of PropertyLayout, with a themed Switch as the trailing icon and no
 * content under the title. It keeps no state of its own, and the switch always shows the checked
 * value the caller passes. A row tap and a switch tap only report a requested value through
 * onValueChange, so the caller must store it and recompose for the switch to change.
 */
package com.evsara.shared.presentation.ui.feed.newpost.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.lightenColor

/**
 * A [PropertyLayout] with a trailing switch; clicking the row toggles the value.
 */
@Composable
fun TogglePropertyLayout(
    title: String,
    paddingValues: PaddingValues = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().contentPadding),
    textStyle: TextStyle = MaterialTheme.getSharedTypography().body,
    checked: Boolean,
    onValueChange: (Boolean) -> Unit,
) {

    PropertyLayout(
        paddingValues = paddingValues,
        title = title,
        textStyle = textStyle,
        onClick = remember(checked, onValueChange) {
            {
                // Sends the opposite of the checked value captured in this composition. The
                // remember keys on checked and onValueChange, so this lambda is rebuilt whenever
                // either changes. With checked false a tap sends true, and once the caller
                // recomposes with true the next tap sends false.
                onValueChange(!checked)
            }
        },
        content = null,
        icon = {
            Row {
                Switch(
                    checked = checked,
                    onCheckedChange = {
                        onValueChange(it)
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = MaterialTheme.getAppColors().primary,
                        checkedTrackColor = MaterialTheme.getAppColors().primary.lightenColor(0.6f),
                        uncheckedThumbColor = MaterialTheme.getAppColors().uncheckedThumb,
                        uncheckedTrackColor = MaterialTheme.getAppColors().uncheckedTrack,
                        uncheckedBorderColor = Color.Transparent,
                    )
                )

                // PropertyLayout pads only the title column, so this spacer keeps the switch
                // contentPadding away from the row's trailing edge.
                Spacer(modifier = Modifier.width(MaterialTheme.getSharedSpacing().contentPadding))
            }
        }
    )
}
