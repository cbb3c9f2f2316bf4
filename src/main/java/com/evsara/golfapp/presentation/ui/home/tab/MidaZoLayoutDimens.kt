/*
 * Declares two file-private spacing values, 4 and 6, usable only here.
 */
package com.evsara.golfapp.presentation.ui.home.tab

private const val smallSpacing = 4
private const val largeSpacing = 6
