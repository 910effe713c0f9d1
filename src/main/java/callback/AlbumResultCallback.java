package callback;

import com.huantansheng.easyphotos.callback.SelectCallback;

/**
 * Receives the pictures picked in the photo album.
 */
public abstract class AlbumResultCallback extends SelectCallback {
}
