package com.evsara.shared.presentation.ui.vellevex.addons.views

import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.SharedTypography

/** The price line under a product title. */
val SharedTypography.itemSubtitle get() = subtitle

/** The quantity picker keeps its own default colours. */
val ButtonColors.quantityPicker: ButtonColors.Colors get() = ButtonColors.defaultColors
