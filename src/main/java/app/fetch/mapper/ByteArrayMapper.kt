/*
 * Wraps the bytes in a ByteBuffer backed by the same array, without copying.
 */
package app.fetch.mapper

import coil.request.Options
import java.nio.ByteBuffer

class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {
    override fun map(data: ByteArray, options: Options): ByteBuffer {
        return ByteBuffer.wrap(data)
    }
}
