/*
 * Tests a header with matches and returns a rewritten, possibly null, header.
 */
package app.headers

import com.moczul.ok2curl.Header

interface HeaderInterceptor {
    fun matches(header: Header): Boolean
    fun rewrite(header: Header): Header?
}
