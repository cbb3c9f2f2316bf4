package app.fetch.mapper

import android.content.ContentResolver
import android.net.Uri

/**
 * A file uri into the app's assets, file:///android_asset/..., which a file mapper must leave to
 * the asset fetcher.
 */
internal fun isAssetUri(uri: Uri): Boolean =
    uri.scheme == ContentResolver.SCHEME_FILE && uri.firstPathSegment == "android_asset"

/** The first segment of the uri's path, or null when the path has none. */
internal val Uri.firstPathSegment: String?
    get() = pathSegments.firstOrNull()
