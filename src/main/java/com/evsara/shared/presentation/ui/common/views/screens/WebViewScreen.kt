/*
 * Shows a web page under a scrollable toolbar with a white container. The toolbar screen supplies
 * padding values, but only their top inset is applied, so the page fills the space down to the
 * bottom edge.
 */
package com.evsara.shared.presentation.ui.common.views.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

@Composable
fun WebViewScreen(
    title: String,
    url: String
){
    ScrollableToolbarScreen(
        containerColor = Color.White,
        title = title,
        content = { paddingValues ->
            Box(modifier = Modifier.padding(top = paddingValues.calculateTopPadding(), bottom = 0.dp, start = 0.dp, end = 0.dp)){
                // The state is remembered keyed on url, so recompositions keep the loaded page
                // unless the url changes.
                WebView(
                    state = rememberWebViewState(url),
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    )
}
