package app.image.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.constraint.Constraint
import java.io.File

class JpegImageConstraint : Constraint {

    override fun a(file: File): File {
        // A file BitmapFactory cannot decode yields null, which throws on this non-null
        // assignment.
        val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
        return id.zelory.compressor.c_2.f(
            file,
            id.zelory.compressor.c_2.d(file, bitmap),
            8
        )
    }

    override fun b(file: File): Boolean {
        return Bitmap.CompressFormat.JPEG == id.zelory.compressor.c_2.b(file)
    }
}
