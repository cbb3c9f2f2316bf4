package com.evsara.shared.presentation.ui.common.views.dropdowns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getAppShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

import dropdown.SimpleDropdownItem

import androidx.compose.ui.tooling.preview.Preview

/**
 * Composable function for rendering a dropdown box with customizable properties and behavior.
 *
 * @param modifier The modifier for styling and positioning the dropdown box.
 * @param borderWidth The width of the border around the dropdown box.
 * @param shape The shape of the dropdown box.
 * @param color The color of the dropdown box.
 * @param label The label for the dropdown box.
 * @param labelStyle The style of the label text.
 * @param textStyle The style of the selected item text.
 * @param items The list of items to display in the dropdown menu.
 * @param selectedIndex The index of the selected item.
 * @param onItemSelectionChange Callback invoked when an item of the menu is chosen.
 */
@Composable
fun DropDownBox(
    modifier: Modifier = Modifier,
    borderWidth: Dp = MaterialTheme.getSharedSpacing().dropDownSpacing,
    shape: Shape = RoundedCornerShape(MaterialTheme.getAppShapes().dropDownCornerRadius),
    color: Color = MaterialTheme.getAppColors().dropDownColor,
    label: String? = null,
    labelStyle: TextStyle? = null,
    textStyle: TextStyle? = MaterialTheme.getSharedTypography().dropDownTextStyle,
    items: List<SimpleDropdownItem>,
    selectedIndex: Int,
    onItemSelectionChange: (SimpleDropdownItem) -> Unit
){
    // Expansion is local to this composable. Selection itself is not stored here: the caller must
    // update selectedIndex from onItemSelectionChange for the shown text to change.
    var isExpanded by remember { mutableStateOf(false) }
    // Throws IndexOutOfBoundsException when selectedIndex is outside items, including any index on
    // an empty list. The item is recomputed only when items or selectedIndex change, so the shown
    // text always follows the caller's index rather than local state.
    val selectedItem: SimpleDropdownItem = remember(items, selectedIndex) { items[selectedIndex] }
    // Holds the column's measured width in pixels. It is 0 until the first layout pass reports it,
    // so the menu width briefly resolves to 0 dp before the real width arrives.
    val containerWidth: MutableState<Int> = remember { mutableStateOf(0) }
    Column(
        modifier = modifier.width(IntrinsicSize.Max)
            .onGloballyPositioned { coordinates -> containerWidth.value = coordinates.size.width },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Tapping the box only opens the menu; closing happens through dismissal or an item click.
        DropDownContainer(
            shape = shape,
            color = color,
            label = label,
            labelStyle = labelStyle,
            textStyle = textStyle ?: MaterialTheme.getSharedTypography().dropDownTextStyle,
            selectedItemName = selectedItem.selectedName,
            onClick = { isExpanded = true }
        )
        // Leaves a gap between the box and the menu using the same spacing token as the default
        // border width.
        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().dropDownSpacing))
        // The menu width is taken from the measured column width, converted from pixels to dp with
        // the current density, so the menu lines up with the box above it.
        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
            modifier = Modifier.width(
                LocalDensity.current.run { containerWidth.value.toDp() }
            ),
            content =  {
                items.forEach { simpleDropdownItem ->
                    DropdownMenuItem(
                        text = {
                            AutoSizeText(
                                text = simpleDropdownItem.name,
                                color = MaterialTheme.getAppColors().dropDownItemTextColor,
                                textStyle = MaterialTheme.getSharedTypography().dropDownItemTextStyle
                            )
                        },
                        onClick = {
                            isExpanded = false
                            onItemSelectionChange(simpleDropdownItem)
                        }
                    )
                }
            }
        )
    }
}

/**
 * Preview only, with two sample items and the first one selected.
 */
@Preview
@Composable
private fun DropDownBoxPreview(){
    DropDownBox(
        items = listOf(SimpleDropdownItem(9, "9"), SimpleDropdownItem(18, "18")),
        selectedIndex = 0,
        onItemSelectionChange = {}
    )
}
