/*
 * Callback with a no-argument success hook and a failure hook receiving an error string.
 */
package com.meltelor.library_base.utils.bitmap;

public interface ImageTranscodingUtils$CallBack {
    void onSuccess2();

    void onFailure(String error);
}
