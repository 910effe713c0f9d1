/*
 * Handles the share-history popup's buttons by saving the given bitmap under the name
 * shareHistoryOrder through CommonHelper, using the fragment's _mActivity. Share calls the variant
 * that takes a callback and passes a kind 2 CommunityCenterDialogAction built on this handler;
 * save calls the plain saveBitmap.
 */
package com.selvalor.online.ui.find.child.community;

import android.graphics.Bitmap;

import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.widget.popup.ShareHistoryPopup;

public final class ShareHistoryCallback implements ShareHistoryPopup.CallBack {
    public final ShareHistoryOrderFragment fragment;

    public ShareHistoryCallback(ShareHistoryOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShare(Bitmap bitmap) {
        CommonHelper.INSTANCE.saveBitmapWithCallback(this.fragment._mActivity, bitmap, "shareHistoryOrder",
                new CommunityCenterDialogAction(this, 2));
    }

    @Override
    public final void onSave(Bitmap bitmap) {
        CommonHelper.INSTANCE.saveBitmap(this.fragment._mActivity, bitmap, "shareHistoryOrder");
    }
}
