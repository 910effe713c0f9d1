// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by any registry): picks up to
// setCount pictures through the system picker (which draws its own thumbnails, so the image engine
// is not needed); start() hands the callback the photos, each copied into the app's cache so that
// it has a file path.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system picker through a headless fragment instead of the library's own album screen,
 * so neither a camera entry nor an in-album preview appears.
 */
public class AlbumBuilder {
    private static final String TAG = "com.huantansheng.easyphotos.AlbumBuilder";

    private final FragmentActivity mActivity;
    private int mCount = 1;

    private AlbumBuilder(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Both isShowCamera and imageEngine are ignored here, whereas in EasyPhotos the first adds a
     * camera entry to the album and the second loads its thumbnails.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        mCount = Math.max(1, selectorMaxCount);
        return this;
    }

    public void start(SelectCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.count = mCount;
        fragment.callback = callback;
        mActivity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** The headless fragment that opens the system picker and turns its answer into photos. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST_CODE = 0x123;
        int count = 1;
        SelectCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                remove();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
            startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            SelectCallback cb = callback;
            callback = null;
            Context context = getContext();
            remove();
            if (cb == null) {
                return;
            }
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            ArrayList<Photo> photos = new ArrayList<>();
            ArrayList<String> paths = new ArrayList<>();
            for (Uri uri : uris) {
                // The system picker cannot cap a multiple selection, so pictures past count are
                // dropped here without notice, while the EasyPhotos album stops the user at the
                // limit.
                if (photos.size() >= count || context == null) {
                    break;
                }
                Photo photo = toPhoto(context, uri);
                if (photo != null) {
                    photos.add(photo);
                    paths.add(photo.path);
                }
            }
            if (photos.isEmpty()) {
                cb.onCancel();
            } else {
                // isOriginal is always false here, because the system picker offers no
                // original-size choice.
                cb.onResult(photos, paths, false);
            }
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        private static Photo toPhoto(Context context, Uri uri) {
            String name = "photo_" + System.currentTimeMillis() + ".jpg";
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException ignored) {
            }
            File dir = new File(context.getCacheDir(), "easyphotos");
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, System.currentTimeMillis() + "_" + name.replace('/', '_'));
            try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            String type = context.getContentResolver().getType(uri);
            return new Photo(name, uri, file.getAbsolutePath(), file.lastModified(), options.outWidth, options.outHeight,
                    0, file.length(), 0, type != null ? type : options.outMimeType);
        }
    }
}
