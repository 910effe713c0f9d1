/*
 * Adapts the download progress handler to a two-argument Kotlin function by casting its arguments
 * to Integer and Long; an argument of any other type throws ClassCastException.
 */
package com.selvalor.online.ui.find.child.chatroom;

import kotlin.jvm.functions.Function2;

public final class PlayVideoDownloadFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PlayVideoActivity$startDownload$1$onNext$1.onDownloadProgress((Integer) obj, (Long) obj2);
    }
}
