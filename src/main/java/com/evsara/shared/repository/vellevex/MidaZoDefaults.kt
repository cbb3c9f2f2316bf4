/*
 * Declares defaultGroupSizes, an array holding the values 6 and 4.
 */
package com.evsara.shared.repository.vellevex

val defaultGroupSizes = arrayOf(6, 4)
