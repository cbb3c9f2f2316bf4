/*
 * Draws the course filter control as a rounded drop-down box that shows a fixed localized title
 * beside the currently selected filter name, and hands every tap to the caller without keeping any
 * state of its own.
 */
package com.evsara.shared.presentation.ui.vellevex.common.views

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.dropdowns.DropDownContainer

/**
 * The 40 dp height comes first and the caller's modifier is chained after it. The selected filter
 * name goes into the icon slot in body text, while the title uses 13 sp caption text in the
 * secondary text colour.
 */
@Composable
fun CourseFiltersLayout(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.getAppColors().inputBackground,
    selectedFilterName: String,
    onClick: () -> Unit,
) = DropDownContainer(
    modifier = Modifier
        .height(40.dp)
        .then(modifier),
    borderRadius = RoundedCornerShape(10.dp),
    backgroundColor = backgroundColor,
    content = stringResource(R.string.CourseFilter_Title),
    contentTextStyle = MaterialTheme.getSharedTypography().caption.copy(
        color = MaterialTheme.getAppColors().secondaryText,
        fontSize = 13.sp,
    ),
    contentIconTextStyle = MaterialTheme.getSharedTypography().body,
    contentIcon = selectedFilterName,
    onClick = onClick,
)
