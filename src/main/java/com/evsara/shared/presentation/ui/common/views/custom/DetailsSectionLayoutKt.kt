/*
 * Lays out a titled details section as a column aligned to the top and start. It shows a title in
 * the shared bodyLarge style and themeColor21, then a gap from the theme's shared spacing, then
 * whatever the caller's `content` slot emits.
 */
package com.evsara.shared.presentation.ui.common.views.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography

@Composable
fun DetailsSectionLayout(
    modifier: Modifier = Modifier,
    title: String,
    content:@Composable ()->Unit
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ){
        Text(
            text = title,
            color = MaterialTheme.getAppColors().themeColor21,
            style = MaterialTheme.getSharedTypography().bodyLarge
        )

        // Taking the gap from the theme's shared vertical spacing keeps the space between title
        // and body the same in every section.
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().verticalSpacing))

        // The content is called inside the Column, so each composable it emits stacks below the
        // title instead of overlapping it.
        content()
    }
}
