package com.evsara.shared.presentation.ui.vellevex.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The course filter drop-down showing [message], the filter in use. */
@Composable
fun CourseFiltersLayout(modifier: Modifier = Modifier, message: String, onClick: () -> Unit) =
    CourseFiltersLayout(modifier = modifier, selectedFilterName = message, onClick = onClick)
