package com.evsara.shared.common.utils

/**
 * A contract for encoding and decoding text.
 */
interface TextCodec {
    /**
     * Callers expect decode2 to reverse encode.
     */
    fun encode(value: String): String
    fun decode2(value: String): String
}
