/*
 * Declares a file-private limit of 1024, usable only here.
 */
package com.evsara.shared.presentation.ui.feed.newpost

private const val LIMIT = 1024
