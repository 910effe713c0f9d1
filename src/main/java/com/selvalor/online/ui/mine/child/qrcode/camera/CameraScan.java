/*
 * Abstract base for camera scanning that declares the result callback contract and reads a scanned
 * text back out of an Intent. Subclasses supply setOnScanResultCallback and read two flags through
 * protected getters: the torch starts off and continuous scanning starts on.
 */
package com.selvalor.online.ui.mine.child.qrcode.camera;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.zxing.Result;

public abstract class CameraScan implements ICamera, ICameraControl {

    /**
     * 扫描结果回调接口
     */
    public interface OnScanResultCallback {

        /**
         * 扫描结果回调
         *
         * @param result 扫描结果
         */
        boolean onScanResultCallback(Result result);
        void onScanResultFailure();

    }


    /**
     * This field is public and not final, so getScanResult reads whatever key it holds at call
     * time; whoever puts the result into the Intent must use the same value.
     */
    public static String scanResultKey = "SCAN_RESULT";
    private boolean torchEnabled = false;
    private boolean continuousScan = true;
    /**
     * 从 Intent 中获取扫描结果
     *
     * @param res intent
     * @return 扫描结果文本
     */
    public static String getScanResult(@Nullable Intent res) {
        // Stays null when the Intent is null, and getStringExtra also yields null when no extra
        // exists under the key, so callers must handle a null result.
        String result = null;
        if (res != null) {
            result = res.getStringExtra(CameraScan.scanResultKey);
        }
        return result;
    }

    /**
     * 设置扫描回调
     *
     * @param callback 回调接口
     * @return CameraScan
     */

    public abstract CameraScan setOnScanResultCallback(@Nullable OnScanResultCallback callback);


    protected boolean getTorchEnabled() {
        return torchEnabled;
    }

    protected boolean getContinuousScan() {
        return continuousScan;
    }

}
