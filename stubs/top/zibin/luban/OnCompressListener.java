// Stand-in for Luban (top.zibin.luban, not served by any registry): told on the main thread when
// compressing starts, and gets the resulting file or the error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
