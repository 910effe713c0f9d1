package com.fasterxml.jackson.databind.util

import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

import okio.Buffer
import okio.BufferedSource

/**
 * InputStream over a [ByteBuffer] (0), an okio [Buffer] (1) or a [BufferedSource] (any other value of [a]).
 */
class e : InputStream {
    @JvmField
    val a: Int

    @JvmField
    val b: Any

    constructor(source: BufferedSource, selector: Int) : super() {
        a = selector
        b = source
    }

    constructor(buffer: ByteBuffer) : super() {
        a = 0
        b = buffer
    }

    override fun read(): Int {
        when (a) {
            0 -> {
                val byteBuffer = b as ByteBuffer
                return if (byteBuffer.hasRemaining()) byteBuffer.get().toInt() and 0xff else -1
            }
            1 -> {
                val buffer = b as Buffer
                return if (buffer.size > 0L) buffer.readByte().toInt() and 0xff else -1
            }
            else -> {
                val factory = b as BufferedSource
                val buffer = factory.buffer

                if (!factory.isOpen) throw IOException("closed")
                return if (buffer.size == 0L && !factory.request(1L)) {
                    -1
                } else buffer.readByte().toInt() and 0xff
            }
        }
    }

    override fun read(data: ByteArray, startIndex: Int, byteCount: Int): Int {
        when (a) {
            0 -> {
                    val byteBuffer = b as ByteBuffer
                    return if (!byteBuffer.hasRemaining()) -1 else {
                        val length = byteCount.coerceAtMost(byteBuffer.remaining())
                        byteBuffer.get(data, startIndex, length)
                        length
                    }
                }
            1 -> return (b as Buffer).read(data, startIndex, byteCount)
            else -> {
                    val bufferedSource = b as BufferedSource
                    val buffer = bufferedSource.buffer

                    if (!bufferedSource.isOpen) throw IOException("closed")
                    if (startIndex < 0 || byteCount < 0 || startIndex > data.size - byteCount) throw ArrayIndexOutOfBoundsException()

                    return if (buffer.size == 0L && !bufferedSource.request(1L)) -1 else buffer.read(data, startIndex, byteCount)
            }
        }
    }

     override fun available(): Int {
         when (a) {
             0 -> return (b as ByteBuffer).remaining()
             1 -> return minOf((b as Buffer).size, Int.MAX_VALUE.toLong()).toInt()
             else -> { val bufferedSource = b as BufferedSource
                 if (!bufferedSource.isOpen) throw IOException("closed")
                 return (bufferedSource.buffer.size.coerceAtMost(Int.MAX_VALUE.toLong())).toInt()
             }
         }
     }

    override fun close() {
        when (a) {
            2 -> return (b as BufferedSource).close()
            1 -> return
        }
        super.close()
    }

    override fun toString(): String {
        return when (a) {
            1, 2 -> "$b.inputStream()"
            else -> super.toString()
        }
    }
}
