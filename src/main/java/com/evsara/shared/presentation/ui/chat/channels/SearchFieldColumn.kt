/*
 * Composes the channel search layout as a column with a full-width search field, a gap, and a
 * centered "no matches" message. Each edit writes the shared query state and then passes the same
 * text to the view model's search query. The query state is owned by whoever builds this instance,
 * so the field and any other reader of that state stay in step. This composable shows the message
 * every time, whatever the search returns.
 */
package com.evsara.shared.presentation.ui.chat.channels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getSharedColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextField
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel

/*
 * Renders the search field and contextual empty-state messaging.
 *
 * @property query Mutable state holding the current input string.
 * @property viewModel Channel list view model notified of query changes.
 */
internal class SearchFieldColumn(
    private val query: MutableState<String>,
    private val viewModel: ChannelListViewModel,
) : @Composable (String) -> Unit {
    /**
     * Builds the search field alongside a “no results” prompt.
     *
     * @param it Current search query (unused in the implementation).
     */
    @Composable
    override fun invoke(it: String) {
        // Top arrangement with start alignment stacks the children in declaration order: field,
        // spacer, message.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The field's value is read from query.value, so writing the state on each edit
            // triggers a recomposition that shows the typed text. Without that write, the field
            // would keep showing the old value.
            SearchTextField(
                modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.getSharedSpacing().fieldPadding),
                value = query.value,
                label = stringResource(R.string.General_SearchHint),
                onValueChange = { newQuery ->
                    query.value = newQuery
                    viewModel.setSearchQuery(newQuery)
                },
            )
            // The message below also adds verticalSpacing as top padding, so the visible gap is
            // twice that value. For example, 8dp each gives 16dp.
            Spacer(Modifier.height(MaterialTheme.getSharedSpacing().verticalSpacing))
            // Padding is applied only at the start, top and end, so nothing is added below the
            // message.
            Text(
                text = stringResource(R.string.General_SearchNoMatches),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.getSharedSpacing().textPadding,
                        top = MaterialTheme.getSharedSpacing().verticalSpacing,
                        end = MaterialTheme.getSharedSpacing().textPadding,
                    ),
                color = MaterialTheme.getSharedColors().secondaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.getSharedTypography().body,
            )
        }
    }
}
