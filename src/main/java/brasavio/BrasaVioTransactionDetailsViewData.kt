/*
 * Formatted values and an annotated title for one transaction's detail view, ready to display.
 */
package brasavio

import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData

data class BrasaVioTransactionDetailsViewData(
    val title: AnnotatedTextViewData,
    val amount: String,
    val date: String,
    val message: String,
    val description: String,
    val notes: String,
)
