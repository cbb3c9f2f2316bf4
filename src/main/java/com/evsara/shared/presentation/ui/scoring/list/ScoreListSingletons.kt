/*
 * Holds one composable lambda that draws a full-width "Filter by course" search field. Because it
 * lives in an object, every reference reuses the same lambda instance.
 */
package com.evsara.shared.presentation.ui.scoring.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextField

internal object ScoreListSingletons {

    /**
     * The field's value is fixed to an empty string and the no-op onValueChange drops edits, so it
     * always renders empty.
     */
    val filterFieldContent = @Composable {
        ScoreListSingletons.FilterFieldContent.Content()
    }

    private object FilterFieldContent {
        @Composable
        fun Content() {
            SearchTextField(
                label = "Filter by course",
                value = "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
