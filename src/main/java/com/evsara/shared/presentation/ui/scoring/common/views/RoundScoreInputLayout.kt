/*
 * Lays out one row for entering a round, with a numeric score field beside a dropdown of completed
 * holes. The composable holds no state of its own. The caller supplies the score text, its error
 * message and the selected dropdown index, and receives edits through the two callbacks. What
 * appears on screen changes only when the caller passes the updated values back.
 */
package com.evsara.shared.presentation.ui.scoring.common.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.views.dropdowns.UnderlinedDropDown
import com.evsara.shared.presentation.ui.common.views.textfields.TextFieldContent
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField
import app.checkout.model.InputFieldViewData
import dropdown.SimpleDropdownItem

/**
 * A caller can pass its own FocusRequester to move focus to the score field. The default is
 * remembered, so it survives recomposition.
 */
@Composable
fun RoundScoreInputLayout(
    score: InputFieldViewData,
    focusRequester: FocusRequester = remember { FocusRequester() },
    holesCompletedItems: List<SimpleDropdownItem>,
    holesCompleted: Int,
    onScoreChange: (String) -> Unit,
    onHolesChange: (SimpleDropdownItem) -> Unit,
) {
    // Both children have weight 1, so they split the width left after the spacer equally.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.getSharedSpacing().horizontalPadding),
    ) {
        // The selection is set to the text length, which puts the cursor at the end. For text "72"
        // that is position 2, so typing keeps adding to the end when the caller feeds the new text
        // back.
        UnderlinedTextField(
            modifier = Modifier.focusRequester(focusRequester),
            containerModifier = Modifier.weight(weight = 1f),
            label = stringResource(R.string.PostScore_ScoreLabel),
            value = TextFieldContent.SelectedTextContent(
                text = score.valueText,
                selection = score.valueText.length,
            ),
            onValueChange = onScoreChange,
            errorMessage = score.errorMessage,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
        )
        Spacer(Modifier.width(MaterialTheme.getSharedSpacing().itemSpacing))
        // holesCompleted is used as the selected index into holesCompletedItems, not matched
        // against the items' values. A value of 0 selects the first item, so it must line up with
        // the list order.
        UnderlinedDropDown(
            modifier = Modifier.weight(weight = 1f),
            label = stringResource(R.string.PostScore_HolesCompletedLabel),
            items = holesCompletedItems,
            selectedIndex = holesCompleted,
            onItemSelectionChange = onHolesChange,
        )
    }
}
