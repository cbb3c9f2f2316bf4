/*
 * Implements TextCodec with the standard Base64 alphabet, turning text into UTF-8 bytes before
 * encoding and back after decoding.
 */
package com.evsara.shared.common.utils

import java.util.Base64
import javax.inject.Inject

/** Standard Base64 over UTF-8 text. */
class Base64Codec @Inject constructor() : TextCodec {
    override fun encode(value: String): String =
        Base64.getEncoder().encodeToString(value.toByteArray(Charsets.UTF_8))

    override fun decode2(value: String): String =
        String(Base64.getDecoder().decode(value), Charsets.UTF_8)
}
