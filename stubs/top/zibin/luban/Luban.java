// Stand-in for Luban (top.zibin.luban, not served by any registry): compresses images off the
// main thread. Each loaded path (a file path or a content:// uri) that passes the filter and is
// larger than ignoreBy KB is scaled down (longest side at most 1280 px, keeping its rotation) and
// saved as JPEG in the cache directory; others are handed back as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context mContext;
    private final List<String> mPaths;
    private final int mLeastCompressSize;
    private final CompressionPredicate mCompressionPredicate;
    private final OnCompressListener mCompressListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Luban(Builder builder) {
        mContext = builder.context;
        mPaths = builder.paths;
        mLeastCompressSize = builder.leastCompressSize;
        mCompressionPredicate = builder.compressionPredicate;
        mCompressListener = builder.compressListener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private void launch() {
        if (mPaths.isEmpty() && mCompressListener != null) {
            mCompressListener.onError(new NullPointerException("image file cannot be null"));
            return;
        }
        for (final String path : mPaths) {
            if (mCompressListener != null) {
                mCompressListener.onStart();
            }
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File result = compressOrKeep(path);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCompressListener != null) {
                                    mCompressListener.onSuccess(result);
                                }
                            }
                        });
                    } catch (final Throwable e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCompressListener != null) {
                                    mCompressListener.onError(e);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    private InputStream open(String path) throws IOException {
        if (path.startsWith("content://") || path.startsWith("file://")) {
            InputStream in = mContext.getContentResolver().openInputStream(Uri.parse(path));
            if (in == null) {
                throw new IOException("cannot open " + path);
            }
            return in;
        }
        return new java.io.FileInputStream(path);
    }

    private long length(String path) throws IOException {
        if (path.startsWith("content://") || path.startsWith("file://")) {
            long total = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = open(path)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    total += n;
                }
            }
            return total;
        }
        return new File(path).length();
    }

    private File compressOrKeep(String path) throws IOException {
        boolean wanted = mCompressionPredicate == null || mCompressionPredicate.apply(path);
        if (!wanted || length(path) <= mLeastCompressSize * 1024L) {
            return path.startsWith("content://") || path.startsWith("file://") ? copy(path) : new File(path);
        }
        return compress(path);
    }

    private File targetFile(String suffix) {
        File dir = new File(mContext.getCacheDir(), "luban_disk_cache");
        if (!dir.exists() && !dir.mkdirs()) {
            dir = mContext.getCacheDir();
        }
        return new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + suffix);
    }

    private File copy(String path) throws IOException {
        File out = targetFile(".jpg");
        try (InputStream in = open(path); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
        return out;
    }

    private int rotation(String path) {
        try (InputStream in = open(path)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private File compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int longest = Math.max(options.outWidth, options.outHeight);
        if (longest <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sample = 1;
        while (longest / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(path)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        int degrees = rotation(path);
        if (scale < 1f || degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(degrees);
            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File out = targetFile(".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int leastCompressSize = 100;
        private CompressionPredicate compressionPredicate;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder ignoreBy(int size) {
            leastCompressSize = size;
            return this;
        }

        public Builder filter(CompressionPredicate compressionPredicate) {
            this.compressionPredicate = compressionPredicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }
    }
}
