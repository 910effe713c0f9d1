package app.image.util;

import android.graphics.BitmapFactory;

import id.zelory.compressor.c_2;
import id.zelory.compressor.constraint.Constraint;

import java.io.File;

/**
 * Constraint bound to a target width and height fixed at construction.
 */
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
        // A bounds-only decode fills in the image size without allocating pixels. Only options is
        // used afterwards.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return c_2.a(options, width, height) <= 1;
    }

    @Override
    public final File satisfy(File imageFile) {
        File resultFile = c_2.f
           (imageFile, c_2.d
            (imageFile, c_2.c
            (imageFile, width, height)), 12);
        return resultFile;
    }
}
