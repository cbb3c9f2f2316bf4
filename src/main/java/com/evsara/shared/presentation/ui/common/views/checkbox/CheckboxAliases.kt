package com.evsara.shared.presentation.ui.common.views.checkbox

import androidx.compose.runtime.Composable

/** The round checkbox in its selected or unselected state. */
@Composable
fun checkBox(isSelected: Boolean) = CheckboxLayout(checked = isSelected)
