/*
 * Holds a filter's id and title, re-exposed as filterId and label.
 */
package com.evsara.shared.presentation.ui.common.views.screens

data class FilterItemViewData(
  val id: Int,
  val title: String
) {
  val filterId: Int get() = id
  val label: String get() = title
}

typealias FilterItemData = FilterItemViewData
