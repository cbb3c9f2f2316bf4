package app.fetch.mapper

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import java.io.File

class FileUriMapper : Mapper<Uri, File> {

    override fun map(data: Uri, options: Options): File? {
        if (!isFileUri(data)) {
            return null
        }

        return if (data.scheme == "file") {
            // This is a file uri: `file:///absolute/path/to/file`.
            data.path?.let(::File)
        } else {
            // This is a file path: '/absolute/path/to/file'.
            File(data.toString())
        }
    }

    /**
     * Requires a null or file scheme, a path starting with '/' and a first segment, and no asset uri;
     * otherwise map returns null.
     */
    private fun isFileUri(data: Uri): Boolean {
        return !isAssetUri(data) &&
                (data.scheme == null || ContentResolver.SCHEME_FILE == data.scheme) &&
                (data.path ?: "").startsWith('/') &&
                data.firstPathSegment != null
    }
}
