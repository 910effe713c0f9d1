/*
 * Provides a single shared instance that opens the photo album picker, configures it for one or
 * many images, and delivers the selected paths to a CallBack through AlbumSelectListener.
 */
package com.selvalor.online.utils;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectPicUtil {
    @NotNull
    public static final SelectPicUtil instance;

    private SelectPicUtil() {
    }

    public final void selectPictures(@Nullable FragmentActivity fragmentActivity, int maxSelect, boolean isSupportGif, boolean isSinger, @Nullable CallBack callBack) {
        AlbumSelectListener guide = new AlbumSelectListener(callBack);
        AlbumBuilder builder = album.AlbumLauncher.createAlbum(fragmentActivity
                , isSupportGif
                , AlbumImageEngine.getInstance())
                .c(false)
                .k(false)
                .g(false)
                .i(true);
        // Single mode ignores maxSelect and fixes the count at 1, applying extra builder flags
        // only in this branch.
        if (isSinger) {
            builder.d(true);
            builder.setCount(1);
            builder.e(true);
            builder.j(true);
        } else {
            builder.setCount(maxSelect);
        }
        builder.start(guide);
    }

    public interface CallBack {
        void complete(@Nullable ArrayList<String> selectPhotoList);
    }

    static {
        // Created once in the static initializer; the private constructor prevents further
        // instances.
        instance = new SelectPicUtil();
    }
}
