/*
 * Immutable entry with a title, an optional subtitle and an optional click callback.
 */
package com.evsara.shared.presentation.ui.common.views.buttons

data class MultiFabItem(
  val title: String,
  val subtitle: String?,
  val onClick: (() -> Unit)? = null
)
