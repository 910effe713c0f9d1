/*
 * Keeps the photo browser popup in step with its pager. On each selected page it stores the index,
 * shows a one-based "position/total" label and tags the pager with the index. Both scroll
 * callbacks are left empty.
 */
package com.selvalor.online.widget.popup;

import androidx.viewpager.widget.ViewPager;

public final class PhotoBrowserPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PhotoBrowserPopup photoBrowserPopup;

    public PhotoBrowserPageChangeListener(PhotoBrowserPopup photoBrowserPopup) {
        this.photoBrowserPopup = photoBrowserPopup;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        PhotoBrowserPopup photoBrowserPopup = this.photoBrowserPopup;
        photoBrowserPopup.currentIndex = i;
        // The label is one-based: page 0 of 5 urls shows "1/5".
        photoBrowserPopup.orderText.setText((i + 1) + "/" + photoBrowserPopup.urls.length);
        // The tag is boxed as an Integer, so code reading it back must expect that type.
        photoBrowserPopup.viewPager.setTag(Integer.valueOf(i));
        photoBrowserPopup.getClass();
    }
}
