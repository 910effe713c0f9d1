package app.image.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.decodeSampledBitmapFromFile
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import java.io.File

/**
 * Mode 0 resizes within 612x816 and re-encodes as JPEG at quality 80. Every other mode decodes the
 * whole file and takes the second path.
 */
class ScaledImageConstraint(val mode: Int) : Constraint {
    /**
     * Set after the first call to satisfy and never reset. From then on isSatisfied reports true
     * for this instance, whatever its mode and whatever file it is given.
     */
    var compressed = false

    override fun satisfy(file: File): File {
        when (mode) {
            0 -> {
                // Sample down to 612x816 and write a JPEG at quality 80
                val bitmap = determineImageRotation(file,
                    decodeSampledBitmapFromFile(
                        file, 612, 816
                    )
                )
                val result = overWrite(file, bitmap, Bitmap.CompressFormat.JPEG, 80)
                compressed = true
                return result
            }
            else -> {
                // decodeFile returns null for an unreadable or non-image file, and assigning that
                // to a non-null Bitmap throws here.
                val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
                val result = overWrite(file,
                    determineImageRotation(file, bitmap))
                compressed = true
                return result
            }
        }
    }

    override fun isSatisfied(file: File): Boolean {
        when (mode) {
            0 -> return compressed
            else -> return compressed
        }
    }
}
