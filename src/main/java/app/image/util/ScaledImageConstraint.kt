package app.image.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.constraint.Constraint
import java.io.File

/**
 * Mode 0 resizes within 612x816 and re-encodes as JPEG at quality 80. Every other mode decodes the
 * whole file and takes the second path.
 */
class ScaledImageConstraint(val mode: Int) : Constraint {
    /**
     * Set after the first call to a and never reset. From then on b reports true for this
     * instance, whatever its mode and whatever file it is given.
     */
    var compressed = false

    override fun a(file: File): File {
        when (mode) {
            0 -> {
                // Sample down to 612x816 and write a JPEG at quality 80
                val bitmap = id.zelory.compressor.c_2.d(file,
                    id.zelory.compressor.c_2.c(
                        file, 612, 816
                    )
                )
                val result = id.zelory.compressor.c_2.e(80, Bitmap.CompressFormat.JPEG, bitmap, file)
                compressed = true
                return result
            }
            else -> {
                // decodeFile returns null for an unreadable or non-image file, and assigning that
                // to a non-null Bitmap throws here.
                val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
                val result = id.zelory.compressor.c_2.f(file,
                    id.zelory.compressor.c_2.d(file, bitmap),
                    4)
                compressed = true
                return result
            }
        }
    }

    override fun b(file: File): Boolean {
        when (mode) {
            0 -> return compressed
            else -> return compressed
        }
    }
}
