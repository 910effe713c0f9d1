/*
 * Holds the photo browser activity; the thumbnail adapter keeps it as its item click listener.
 */
package com.selvalor.online.widget.web;

public final class PhotoBrowserCallback implements PhotoBrowserActivity.OnClick {
    public final PhotoBrowserActivity activity;

    public PhotoBrowserCallback(PhotoBrowserActivity photoBrowserActivity) {
        this.activity = photoBrowserActivity;
    }
}
