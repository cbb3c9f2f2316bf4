/*
 * Holds one segment's text plus an optional tag, annotation and tap callback; HyperlinkText treats
 * a segment as a link only when both tag and annotation are set.
 */
package com.evsara.shared.presentation.ui.common.views.texts

import androidx.compose.ui.text.AnnotatedString

data class LinkTextData(
    private val text: String,
    private val tag: String? = null,
    private val annotation: String? = null,
    private val onClick: ((AnnotatedString.Range<String>) -> Unit)? = null,
) {
    val textValue: String
        get() = text

    val tagValue: String?
        get() = tag

    val annotationValue: String?
        get() = annotation

    val onClickAction:((AnnotatedString.Range<String>) -> Unit)?
        get() = onClick
}
