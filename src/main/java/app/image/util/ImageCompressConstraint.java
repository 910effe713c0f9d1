/*
 * Compressor constraint that shrinks an image file until its pixel size fits width and height.
 * isSatisfied checks the size only; satisfy decodes a smaller bitmap and writes it back over the
 * file.
 */
package app.image.util;

import android.graphics.BitmapFactory;

import id.zelory.compressor.UtilKt;
import id.zelory.compressor.constraint.Constraint;

import java.io.File;

public final class ImageCompressConstraint implements Constraint {
    public final int width;

    public final int height;

    public ImageCompressConstraint(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean isSatisfied(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image bounds are read into options and no pixels are decoded, so this check
        // stays cheap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // A sample size of 1 or less means no downsampling is needed for the target, so the file
        // already fits.
        return UtilKt.calculateInSampleSize(options, width, height) <= 1;
    }

    @Override
    public final File satisfy(File imageFile) {
        // Decodes at reduced size, applies the rotation the file reports, then overwrites the same
        // file in its own format at quality 100.
        File resultFile = UtilKt.overWrite
           (imageFile, UtilKt.determineImageRotation
            (imageFile, UtilKt.decodeSampledBitmapFromFile
            (imageFile, width, height)), UtilKt.compressFormat(imageFile), 100);
        return resultFile;
    }
}
