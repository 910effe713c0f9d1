// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by any registry): gets the
// picked photos and their file paths, or onCancel when nothing was picked.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal);

    public void onCancel() {
    }
}
