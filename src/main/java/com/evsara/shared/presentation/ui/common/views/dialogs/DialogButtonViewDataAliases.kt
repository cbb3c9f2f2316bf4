package com.evsara.shared.presentation.ui.common.views.dialogs

/** A dialog button that runs [positiveAction] when tapped. */
fun DialogButtonViewData(title: String, positiveAction: () -> Unit) =
    DialogButtonViewData(title = title, onClick = positiveAction)
