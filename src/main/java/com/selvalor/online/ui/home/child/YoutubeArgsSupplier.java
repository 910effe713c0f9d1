/*
 * Supplies YoutubeVideoActivity with lazily read values chosen by kind: 0 gives its binding, 1 the
 * "videoName" extra, and any other kind the "videoUrl" extra.
 */
package com.selvalor.online.ui.home.child;

import common.CommonUtils;
import kotlin.jvm.functions.Function0;

public final class YoutubeArgsSupplier implements Function0 {
    public final int kind;
    public final YoutubeVideoActivity activity;

    public YoutubeArgsSupplier(YoutubeVideoActivity youtubeVideoActivity, int i) {
        this.kind = i;
        this.activity = youtubeVideoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getBinding();
            case 1:
                // Both extras fall back to an empty string, so callers never receive null from
                // these branches.
                return CommonUtils.getStringExtra(this.activity, "videoName", "");
            default:
                return CommonUtils.getStringExtra(this.activity, "videoUrl", "");
        }
    }
}
