/*
 * Defines a limit of 3 and a page size of 2, both private to this file.
 */
package com.evsara.golfapp.presentation.ui.vellevex.tab

private const val DEFAULT_LIMIT = 3L
private const val DEFAULT_PAGE_SIZE = 2
