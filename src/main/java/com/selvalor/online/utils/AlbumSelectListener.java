/*
 * Adapts the album library's result callback to SelectPicUtil.CallBack, forwarding only the
 * selected file paths and ignoring the Photo list and the original flag.
 */
package com.selvalor.online.utils;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class AlbumSelectListener extends callback.AlbumResultCallback {
    final SelectPicUtil.CallBack callBack;

    AlbumSelectListener(SelectPicUtil.CallBack callBack) {
        super();
        this.callBack = callBack;
    }

    @Override
    public void onResult(@Nullable ArrayList<Photo> resultPhotos,
                  @Nullable ArrayList<String> selectedPhotoPaths,
                  boolean isOriginal) {
        // A null or empty selection stops here, so complete is only called with at least one path.
        if (selectedPhotoPaths == null || selectedPhotoPaths.isEmpty()) {
            return;
        }
        if (callBack != null) {
            callBack.complete(selectedPhotoPaths);
        }
    }
}
