package target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * A Glide target for bitmaps that keeps nothing to release: subclasses only say what to do with
 * the loaded bitmap.
 */
public abstract class BitmapTarget extends CustomTarget<Bitmap> {

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
