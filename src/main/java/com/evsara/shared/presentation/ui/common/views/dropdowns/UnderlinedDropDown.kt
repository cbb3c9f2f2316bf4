/*
 * Shows a read-only underlined field with the selected item's name, and opens a dropdown listing
 * every item when the field is tapped. The caller owns the selection: it passes in an index and
 * receives the chosen item through the callback. The menu is sized to the measured width of the
 * surrounding box. A tinted arrow icon is drawn over the field's right end.
 */
package com.evsara.shared.presentation.ui.common.views.dropdowns

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField
import com.evsara.shared.presentation.ui.common.views.textfields.underlinedTextFieldColors
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import dropdown.SimpleDropdownItem

@Composable
fun UnderlinedDropDown(
    modifier: Modifier = Modifier,
    label: String = "",
    items: List<SimpleDropdownItem>,
    selectedIndex: Int?,
    onItemSelectionChange: (SimpleDropdownItem) -> Unit
) {
    // Only a tap on the field opens the menu; dismissing it or picking an entry closes it.
    var expanded by remember { mutableStateOf(false) }
    // A null or out-of-range index resolves to null, so the field shows an empty string; for
    // example, index 2 with two items shows nothing.
    val selectedItem = remember(items, selectedIndex) {
        selectedIndex?.let { items.getOrNull(it) }
    }

    // Holds the width in pixels from the last layout pass. It starts at 0, so the menu can be
    // zero-width until the box has been positioned.
    var textFieldWidth by remember { mutableStateOf(0) }

    // Measures the whole Box, arrow overlay included, so the menu lines up with the field.
    Box(modifier.onGloballyPositioned { coordinates ->
        textFieldWidth = coordinates.size.width
    }) {
        // The field is disabled and read-only so it takes no focus or typing. The disabled text
        // color is overridden so the value still reads as normal text.
        UnderlinedTextField(
            value = selectedItem?.name ?: "",
            onValueChange = {},
            enabled = false,
            readOnly = true,
            modifier = Modifier.noRippleClickable { expanded = true },
            label = label,
            colors = underlinedTextFieldColors(disabledTextColor = MaterialTheme.getAppColors().text)
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.width(with(LocalDensity.current) { textFieldWidth.toDp() })
        ) {
            // Entries keep list order. A click closes the menu before the item is reported.
            items.forEach { item ->
                DropdownMenuItem(
                    text = {
                        AutoSizeText(
                            item.name,
                            color = MaterialTheme.getAppColors().text,
                            style = MaterialTheme.getSharedTypography().body
                        )
                    },
                    onClick = {
                        expanded = false
                        onItemSelectionChange(item)
                    }
                )
            }
        }

        // Drawn after the field, so it overlays the field's right end. The bottom padding keeps it
        // above the underline.
        Image(
            painter = painterResource(R.drawable.ic_down_arrow),
            contentDescription = null,
            modifier = Modifier.padding(bottom = MaterialTheme.getSharedSpacing().medium)
                .align(Alignment.CenterEnd),
            colorFilter = ColorFilter.tint(MaterialTheme.getAppColors().text)
        )
    }
}

@Preview
@Composable
private fun UnderlinedDropDownPreview() {
    // With index 0, the field shows "9".
    UnderlinedDropDown(
        label = "Label",
        items = listOf(SimpleDropdownItem(9, "9"), SimpleDropdownItem(18, "18")),
        selectedIndex = 0,
        onItemSelectionChange = {}
    )
}

@Preview
@Composable
private fun UnderlinedDropDownNoLabelPreview() {
    // Relies on the default empty label.
    UnderlinedDropDown(
        items = listOf(SimpleDropdownItem(9, "9"), SimpleDropdownItem(18, "18")),
        selectedIndex = 0,
        onItemSelectionChange = {}
    )
}
