/*
 * States of a customer search; Idle and Loading are plain classes, so two instances never compare
 * equal.
 */
package com.evsara.shared.presentation.ui.customer.common

sealed interface SearchResult<out T> {
    data class Data<out T>(val items : List<T>): SearchResult<T>
    data class Error<out T>(val throwable : Throwable): SearchResult<T>
    class Idle<out T> : SearchResult<T>
    class Loading<out T> : SearchResult<T>
}
