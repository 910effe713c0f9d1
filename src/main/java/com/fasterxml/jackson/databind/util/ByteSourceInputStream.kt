/*
 * Adapts three byte holders to the InputStream contract: kind 0 reads a ByteBuffer, kind 1 drains
 * an okio Buffer, and every other kind reads through a BufferedSource, pulling more bytes into its
 * buffer whenever that runs dry. Every read, available, close and toString call switches on the
 * same kind fixed at construction, so kind must match the type of source; the ByteBuffer
 * constructor sets 0 itself, the other takes its kind from the caller.
 */
package com.fasterxml.jackson.databind.util

import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

import okio.Buffer
import okio.BufferedSource

/**
 * InputStream over a [ByteBuffer] (0), an okio [Buffer] (1) or a [BufferedSource] (any other value of [kind]).
 */
class ByteSourceInputStream : InputStream {
    @JvmField
    val kind: Int

    @JvmField
    val source: Any

    constructor(source: BufferedSource, selector: Int) : super() {
        kind = selector
        this.source = source
    }

    constructor(buffer: ByteBuffer) : super() {
        kind = 0
        source = buffer
    }

    override fun read(): Int {
        when (kind) {
            0 -> {
                val byteBuffer = source as ByteBuffer
                // Masking with 0xff turns the signed byte into 0 to 255, so a stored byte -1 reads
                // as 255 and -1 stays free to mark the end of the stream.
                return if (byteBuffer.hasRemaining()) byteBuffer.get().toInt() and 0xff else -1
            }
            1 -> {
                val buffer = source as Buffer
                return if (buffer.size > 0L) buffer.readByte().toInt() and 0xff else -1
            }
            else -> {
                val factory = source as BufferedSource
                val buffer = factory.buffer

                if (!factory.isOpen) throw IOException("closed")
                // request(1) loads at least one byte into the buffer, or returns false once the
                // source is exhausted, which ends the stream.
                return if (buffer.size == 0L && !factory.request(1L)) {
                    -1
                } else buffer.readByte().toInt() and 0xff
            }
        }
    }

    override fun read(data: ByteArray, startIndex: Int, byteCount: Int): Int {
        when (kind) {
            0 -> {
                    val byteBuffer = source as ByteBuffer
                    return if (!byteBuffer.hasRemaining()) -1 else {
                        // At most what remains is copied: asking for 10 with 3 remaining copies 3
                        // and returns 3.
                        val length = byteCount.coerceAtMost(byteBuffer.remaining())
                        byteBuffer.get(data, startIndex, length)
                        length
                    }
                }
            1 -> return (source as Buffer).read(data, startIndex, byteCount)
            else -> {
                    val bufferedSource = source as BufferedSource
                    val buffer = bufferedSource.buffer

                    if (!bufferedSource.isOpen) throw IOException("closed")
                    // Written as a subtraction so that startIndex plus byteCount can never
                    // overflow Int.
                    if (startIndex < 0 || byteCount < 0 || startIndex > data.size - byteCount) throw ArrayIndexOutOfBoundsException()

                    return if (buffer.size == 0L && !bufferedSource.request(1L)) -1 else buffer.read(data, startIndex, byteCount)
            }
        }
    }

     override fun available(): Int {
         when (kind) {
             0 -> return (source as ByteBuffer).remaining()
             // The okio size is a Long, so it is capped at Int.MAX_VALUE before narrowing.
             1 -> return minOf((source as Buffer).size, Int.MAX_VALUE.toLong()).toInt()
             else -> { val bufferedSource = source as BufferedSource
                 if (!bufferedSource.isOpen) throw IOException("closed")
                 // Counts only the bytes already buffered; nothing is read from the source here.
                 return (bufferedSource.buffer.size.coerceAtMost(Int.MAX_VALUE.toLong())).toInt()
             }
         }
     }

    override fun close() {
        when (kind) {
            // Only kind 2 closes its source; kind 1 leaves the Buffer as it is, and every other
            // kind falls through to InputStream.close.
            2 -> return (source as BufferedSource).close()
            1 -> return
        }
        super.close()
    }

    override fun toString(): String {
        return when (kind) {
            // The template prints the source's own text followed by the literal .inputStream().
            1, 2 -> "$source.inputStream()"
            else -> super.toString()
        }
    }
}
