/*
 * Keeps the photo browser in step with ViewPager swipes; only page selection is handled, and the
 * scroll callbacks are empty.
 */
package com.selvalor.online.widget.web;

import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.databinding.ActivityPhotoBrowserBinding;

public final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PhotoBrowserActivity activity;

    public PhotoPageChangeListener(PhotoBrowserActivity photoBrowserActivity) {
        this.activity = photoBrowserActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        PhotoBrowserActivity photoBrowserActivity = this.activity;
        // Selecting index 2 of five URLs sets currentIndex and the pager tag to 2 and the order
        // text to 3/5.
        photoBrowserActivity.currentIndex = i;
        ActivityPhotoBrowserBinding binding = photoBrowserActivity.getBinding();
        if (binding != null) {
            binding.tvPhotoOrder.setText((i + 1) + "/" + photoBrowserActivity.imageUrls.length);
            binding.vpPhotoBrowser.setTag(Integer.valueOf(i));
            PhotoThumbnailAdapter adapter = photoBrowserActivity.adapter;
            // The length check keeps an index past the URL list from reading the array;
            // notifyDataSetChanged rebinds every thumbnail so the border moves to the new one.
            if (adapter != null && photoBrowserActivity.imageUrls.length > i) {
                adapter.currentUrl = photoBrowserActivity.imageUrls[i];
                adapter.notifyDataSetChanged();
            }
        }
    }
}
