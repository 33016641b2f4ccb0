package com.dev.gomatka.Utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * Turns a picked image Uri into a file path that can be uploaded: a file:// Uri gives its own
 * path, a content:// Uri is copied into the cache directory. Null when it cannot be read.
 */
object RealPathUtil {
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "picked_image")
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            null
        }
    }
}
