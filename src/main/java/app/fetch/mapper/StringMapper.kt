/*
 * Parses a string into an Android Uri through the core-ktx toUri extension.
 */
package app.fetch.mapper

import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

class StringMapper : Mapper<String, Uri> {
    override fun map(data: String, options: Options): Uri {
        return data.toUri()
    }
}
