/*
 * Compressor constraint that decodes an image, applies the rotation the library determines for it
 * and overwrites the file as JPEG.
 */
package app.image.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.compressFormat
import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import java.io.File

class JpegImageConstraint : Constraint {

    override fun satisfy(file: File): File {
        val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
        return overWrite(
            file,
            determineImageRotation(file, bitmap),
            Bitmap.CompressFormat.JPEG
        )
    }

    override fun isSatisfied(file: File): Boolean {
        // Compares JPEG with the format the library derives for the file, and the output of
        // satisfy is judged the same way.
        return Bitmap.CompressFormat.JPEG == file.compressFormat()
    }
}
