package compression

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.compressFormat
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.overWrite
import java.io.File

/**
 * Compressor constraint: the picture ends as a JPEG of at most [maxFileSize] bytes. Each pass
 * writes it (upright) at a lower quality, from [startQuality] down by [qualityStep]; below
 * [minQuality] it stops with whatever size the last pass gave.
 */
class LimitedJpegImageConstraint(
    private val maxFileSize: Long = 500 * 1024L,
    private val minQuality: Int = 60,
    private val startQuality: Int = 90,
    private val qualityStep: Int = 10,
) : Constraint {

    private var quality = startQuality

    override fun isSatisfied(file: File): Boolean {
        if (file.compressFormat() != Bitmap.CompressFormat.JPEG) return false
        return file.length() <= maxFileSize || quality < minQuality
    }

    override fun satisfy(file: File): File {
        val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val result = overWrite(file, determineImageRotation(file, bitmap), Bitmap.CompressFormat.JPEG, quality)
        quality -= qualityStep
        return result
    }
}
