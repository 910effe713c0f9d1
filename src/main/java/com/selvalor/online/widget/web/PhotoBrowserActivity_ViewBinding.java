/*
 * Fills ten view fields of the photo browser activity from the given root view by resource ID,
 * after the base activity binding has bound its own part through super. No click listeners are
 * attached here, so unbind only has to null these fields before handing over to the base class.
 * Because target is cleared on the first unbind, a second call throws instead of unbinding twice.
 */
package com.selvalor.online.widget.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.lib.turms.R;

public class PhotoBrowserActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PhotoBrowserActivity target;

    @UiThread
    public PhotoBrowserActivity_ViewBinding(PhotoBrowserActivity photoBrowserActivity, View view) {
        // Runs first so the base class binds its views before this subclass sets its own; Java
        // requires the super call to come first anyway.
        super(photoBrowserActivity, view);
        this.target = photoBrowserActivity;
        // Each lookup throws if the ID is absent or the view is not the stated class (ViewPager,
        // RecyclerView, FrameLayout, SuperTextView, ImageView or Space), so a layout change
        // surfaces at bind time.
        photoBrowserActivity.mVpPhotoBrowser = Utils.findRequiredViewAsType(view, R.id.vp_photo_browser, "field 'mVpPhotoBrowser'", ViewPager.class);
        photoBrowserActivity.mTvPhotoOrder = Utils.findRequiredViewAsType(view, R.id.tv_photo_order, "field 'mTvPhotoOrder'", TextView.class);
        photoBrowserActivity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        photoBrowserActivity.flOtherTopBar = Utils.findRequiredViewAsType(view, R.id.fl_other_top_bar, "field 'flOtherTopBar'", FrameLayout.class);
        photoBrowserActivity.stvConfirm = Utils.findRequiredViewAsType(view, R.id.stv_confirm, "field 'stvConfirm'", SuperTextView.class);
        photoBrowserActivity.flSaveTopBar = Utils.findRequiredViewAsType(view, R.id.fl_save_top_bar, "field 'flSaveTopBar'", FrameLayout.class);
        photoBrowserActivity.stvSave = Utils.findRequiredViewAsType(view, R.id.stv_save, "field 'stvSave'", SuperTextView.class);
        photoBrowserActivity.ivSaveClose = Utils.findRequiredViewAsType(view, R.id.iv_save_close, "field 'ivSaveClose'", ImageView.class);
        photoBrowserActivity.ivClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // The expected class is the androidx.legacy Space, so the layout must declare that class
        // rather than another Space.
        photoBrowserActivity.spaceStatusBar = Utils.findRequiredViewAsType(view, R.id.space_status_bar, "field 'spaceStatusBar'", Space.class);
    }

    @Override // com.selvalor.online.base.activity.BaseActivity_ViewBinding, butterknife.Unbinder
    public void unbind() {
        PhotoBrowserActivity photoBrowserActivity = this.target;
        if (photoBrowserActivity != null) {
            // Cleared before the fields are nulled, so this check fails on any later call.
            this.target = null;
            photoBrowserActivity.mVpPhotoBrowser = null;
            photoBrowserActivity.mTvPhotoOrder = null;
            photoBrowserActivity.rv = null;
            photoBrowserActivity.flOtherTopBar = null;
            photoBrowserActivity.stvConfirm = null;
            photoBrowserActivity.flSaveTopBar = null;
            photoBrowserActivity.stvSave = null;
            photoBrowserActivity.ivSaveClose = null;
            photoBrowserActivity.ivClose = null;
            photoBrowserActivity.spaceStatusBar = null;
            // The base unbind runs last, after this class's fields are released, mirroring the
            // order of the constructor.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
