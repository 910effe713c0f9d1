/*
 * A static entry point that hands its arguments straight to AlbumBuilder.createAlbum.
 */
package album;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Opens the photo album for picking pictures.
 */
public final class AlbumLauncher {
    /**
     * No instances are made.
     */
    private AlbumLauncher() {
    }

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return AlbumBuilder.createAlbum(activity, isShowCamera, imageEngine);
    }
}
