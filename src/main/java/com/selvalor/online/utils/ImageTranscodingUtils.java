/*
 * Converts images between Bitmap and Base64 text and compresses image files with the Luban
 * library, reporting results through the CallBack given to each instance. The static helpers
 * decode, encode, look up a file path for a Uri and check Uri schemes. compressImage and
 * compressToBase64 each start one Luban job that skips empty paths and .gif files and leaves files
 * of 100 KB or less uncompressed. The first job hands back the output file path; the second hands
 * back that file's bytes as Base64 without the data URI prefix that encodeBitmapToBase64 adds.
 */
package com.selvalor.online.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.lib.turms.ui.util.MediaPickerHelper;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageTranscodingUtils {
    /**
     * Used both to build Luban jobs and to resolve content Uris into paths.
     */
    private final Context context;

    /**
     * Receives the start, success and error events of every compression this instance launches.
     */
    private final CallBack callback;

    public ImageTranscodingUtils(Context context, CallBack callback) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * Base64解码转Bitmap
     *
     * @param base64Data 图片的Base64格式编码字符串
     */
    public static Bitmap decodeBase64ToBitmap(String base64Data) {
        try {
            // Malformed Base64 makes decode throw, and the catch turns that into null; bytes that
            // are not an image also give null from decodeByteArray.
            byte[] data = Base64.decode(base64Data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 图片转Base64编码
     *
     * @param bitmap 图片bitmap流
     */
    public static String encodeBitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            // NO_WRAP already emits a single line, so the newline replace leaves the text
            // unchanged.
            String base = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP).replace("\n","");
            // The prefix turns the result into a data URI that can be used directly as an image
            // source.
            return "data:image/png;base64,"+base;
        }
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        String path = MediaPickerHelper.INSTANCE.getRealPathFromURI(context, uri);
        // A failed lookup becomes an empty string, so this method never returns null.
        return path == null ? "" : path;
    }

    public static boolean isSupportedUri(String uri) {
        try {
            Uri parsedUri = Uri.parse(uri);
            String scheme = parsedUri.getScheme();
            // A plain path such as "/sdcard/a.jpg" has no scheme and is rejected here; the scheme
            // comparison is case-sensitive.
            if (scheme == null) return false;
            return scheme.equals("content") || scheme.equals("file") || 
                   scheme.equals("http") || scheme.equals("https");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断路径是否需要压缩（排除空路径和GIF）
     */
    private static boolean isCompressibleUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Lowercasing makes the check catch both "photo.GIF" and "photo.gif".
        String lowerCaseUrl = url.toLowerCase();
        
        // 过滤GIF图片
        if (lowerCaseUrl.endsWith(".gif")) {
            return false;
        }

        // Luban keeps files rejected by this filter as they are and still reports them through
        // onSuccess with their original path.
        return true;
    }

    /**
     * 判断路径是否需要压缩（排除空路径和GIF）
     */
    private static boolean isCompressiblePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        // Same rule as isCompressibleUrl; compressToBase64 uses this one as its filter.
        String lowerCasePath = path.toLowerCase();

        // 过滤GIF图片
        if (lowerCasePath.endsWith(".gif")) {
            return false;
        }

        return true;
    }

    /**
     * 压缩图片（Android 10 及以上先将 Uri 转为文件路径）
     */
    public void compressImage(String compressPath) {
        String realPath = compressPath;
        // On Android 10 (API 29) and above, a string with a content, file, http or https scheme is
        // first turned into a file path; any other string, and every string on older versions,
        // goes to Luban unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isSupportedUri(compressPath)) {
            // An empty path from a failed lookup is rejected by the filter, so it is not
            // compressed.
            realPath = getFilePathFromUri(context, Uri.parse(compressPath));
        }
        try {
            Luban.with(context)
                    .load(realPath)
                    .ignoreBy(100)
                    .filter(ImageTranscodingUtils::isCompressibleUrl)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            callback.onStart();
                        }

                        @Override
                        public void onSuccess(File file) {
                            //成功压缩图片路径
                            String imagePath = file.getPath();
                            // An empty output path calls nothing, so the callback then gets
                            // neither onSuccess nor onError.
                            if (!TextUtils.isEmpty(imagePath)) {
                                callback.onSuccess(imagePath);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.onError();
                        }
                    })
                    .launch();
        } catch (Exception e) {
            // Exceptions thrown while building or launching the job are only logged, and the
            // callback is not told.
            Logger.e("Exception:" + e);
        }
    }

    public void compressToBase64(String imagePath) {
        try {
            Luban.with(context)
                    .load(imagePath)
                    .ignoreBy(100)
                    .filter(ImageTranscodingUtils::isCompressiblePath)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            callback.onStart();
                        }

                        @Override
                        public void onSuccess(File file) {
                            //成功压缩图片路径转化为base64
                            String imagePath = file.getPath();
                            if (!TextUtils.isEmpty(imagePath)) {
                                String base64 = null;
                                FileInputStream inputFile = null;
                                try {
                                    inputFile = new FileInputStream(imagePath);
                                    // For a FileInputStream, available gives the remaining byte
                                    // count, which here is used as the buffer size for the whole
                                    // file.
                                    byte[] buffer = new byte[inputFile.available()];
                                    int offset = 0;
                                    int count;
                                    // read may return fewer bytes than asked, so the loop repeats
                                    // until the buffer is full or the end of the file is reached.
                                    while (offset < buffer.length
                                            && (count = inputFile.read(buffer, offset, buffer.length - offset)) != -1) {
                                        offset += count;
                                    }
                                    // NO_WRAP gives a single line, and no data URI prefix is
                                    // added, unlike encodeBitmapToBase64.
                                    base64 = Base64.encodeToString(buffer, Base64.NO_WRAP).replace("\\n", "");
                                } catch (Exception e) {
                                    Logger.e("Exception:" + e);
                                } finally {
                                    if (inputFile != null) {
                                        try {
                                            inputFile.close();
                                        } catch (IOException e) {
                                            Logger.e("Exception:" + e);
                                        }
                                    }
                                }
                                // If reading fails, base64 stays null and onSuccess still receives
                                // that null, so receivers must handle it.
                                callback.onSuccess(base64);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.onError();
                        }
                    })
                    .launch();
        } catch (Exception e) {
            Logger.e("Exception:" + e);
        }
    }

    /**
     * Only onSuccess must be implemented; onStart and onError default to doing nothing, and
     * onError does not receive the Throwable.
     */
    public interface CallBack{
        default void onStart() {}
        default void onError() {}
        void onSuccess(String compressPath);
    }
}
