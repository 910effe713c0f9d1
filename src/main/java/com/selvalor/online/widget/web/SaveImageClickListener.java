/*
 * Saves the shown photo by capturing the ViewPager into a bitmap and storing it through
 * CommonHelper under the name WebImage.
 */
package com.selvalor.online.widget.web;

import android.graphics.Bitmap;
import android.view.View;

import com.selvalor.online.databinding.ActivityPhotoBrowserBinding;
import com.selvalor.online.utils.helper.CommonHelper;

public final class SaveImageClickListener implements View.OnClickListener {

    public final PhotoBrowserActivity activity;
    public final ActivityPhotoBrowserBinding binding;

    public SaveImageClickListener(PhotoBrowserActivity activity, ActivityPhotoBrowserBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The binding given at construction is used, so the pager captured is the one bound when
        // initView ran.
        final Bitmap bitmap = CommonHelper.INSTANCE.captureView(binding.vpPhotoBrowser);
        CommonHelper.INSTANCE.saveBitmap(activity, bitmap, "WebImage");
    }
}
