package com.evsara.shared.presentation.ui.scoring.round

import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

/** The preview provider's name for the annotated part. */
internal fun AnnotatedTextViewData(text: String, highlightedText: String): AnnotatedTextViewData =
    AnnotatedTextViewData(text, annotatedPart = highlightedText)
