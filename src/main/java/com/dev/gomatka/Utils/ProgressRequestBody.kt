/*
 * Streams a file as an OkHttp request body in chunks of up to 10 KB and reports upload progress as
 * a whole percentage after each chunk. contentLength is the file size, so the declared length
 * matches the bytes written.
 */
package com.dev.gomatka.Utils

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source

class ProgressRequestBody(
    private val file: File,
    private val contentType: MediaType?,
    private val listener: ((Int) -> Unit)?
) : RequestBody() {

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 1024 * 10 // 10KB
    }

    override fun contentType() = contentType

    override fun contentLength() = file.length()

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val source = file.source()
        var uploadedBytes = 0L
        val buffer = Buffer()
        source.use { fileSource ->
            var readBytes: Long
            // read returns -1 at end of file, which ends the loop; each pass moves at most 10,240
            // bytes from the file into the buffer.
            while (fileSource.read(buffer, DEFAULT_BUFFER_SIZE.toLong()).also { readBytes = it } != -1L) {
                sink.write(buffer, readBytes)
                uploadedBytes += readBytes
                // For a 25,600-byte file, chunks of 10,240, 10,240 and 5,120 bytes report 40, 80
                // and 100.
                listener?.invoke((100 * uploadedBytes / fileLength).toInt())
            }
        }
    }
}
