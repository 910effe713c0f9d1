/*
 * A single pager adapter serves two owners, picked by type: 0 means a photo browser popup and any
 * other value a photo browser activity. Every method casts the owner to match, so the type must
 * fit the owner's class or a ClassCastException follows. For each non-empty url it builds a
 * zoomable photo view and starts loading it. Each page's slot in the owner's state array holds the
 * page index once loaded and -1 once destroyed.
 */
package com.selvalor.online.widget.popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.selvalor.online.widget.web.PhotoBrowserActivity;
import com.selvalor.online.widget.web.WebClickListener;

import account.listeners.CharBufferWriter;
import common.CommonUtils;

public final class PhotoPagerAdapter extends PagerAdapter implements CharBufferWriter.PageLoadListener {
    public final int type;
    public final Object owner;

    public PhotoPagerAdapter(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    private final void setPrimaryItemForPopup(ViewGroup viewGroup, int i, Object obj) {
    }

    private final void setPrimaryItemForActivity(ViewGroup viewGroup, int i, Object obj) {
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Resetting the slot to -1 gives it a value that no loaded page index can have.
        if (this.type != 0) {
            ((PhotoBrowserActivity) this.owner).pageStates[i] = -1;
            viewGroup.removeView((View) obj);
        } else {
            ((PhotoBrowserPopup) this.owner).pageFlags[i] = -1;
            viewGroup.removeView((View) obj);
        }
    }

    /**
     * The loaded page's slot in the owner's state array takes its own index. The activity also
     * drops its loading view when that page is the one showing.
     */
    @Override
    public final void onPageLoaded(int page) {
        // Only the activity branch deals with a loading view; the popup branch just records the
        // index.
        if (this.type != 0) {
            PhotoBrowserActivity activity = (PhotoBrowserActivity) this.owner;
            activity.pageStates[page] = page;
            if (activity.currentIndex == page) {
                activity.dismissLoading();
            }
        } else {
            ((PhotoBrowserPopup) this.owner).pageFlags[page] = page;
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        // The count is the full url array length, null and empty entries included.
        if (this.type != 0) {
            return ((PhotoBrowserActivity) this.owner).imageUrls.length;
        }
        return ((PhotoBrowserPopup) this.owner).urls.length;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        if (this.type != 0) {
            PhotoBrowserActivity photoBrowserActivity = (PhotoBrowserActivity) this.owner;
            CharSequence charSequence = photoBrowserActivity.imageUrls[i];
            // A null or empty url gives no page view: null is returned and nothing is added to the
            // container, although getCount still counts that position.
            if (charSequence == null || "".equals(photoBrowserActivity.imageUrls[i])) {
                return null;
            }
            PhotoView photoView = new PhotoView(photoBrowserActivity);
            photoView.enable();
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The load listener is given this adapter and the page index.
            CommonUtils.loadPhoto(photoBrowserActivity.imageUrls[i], photoView, new CharBufferWriter(this, i, 3));
            viewGroup.addView(photoView);
            photoView.setOnClickListener(new WebClickListener(this, 0));
            return photoView;
        }
        PhotoBrowserPopup photoBrowserPopup = (PhotoBrowserPopup) this.owner;
        CharSequence charSequence2 = photoBrowserPopup.urls[i];
        if (charSequence2 == null || "".equals(charSequence2)) {
            return null;
        }
        // Popup pages are built with the popup's context; activity pages use the activity itself.
        PhotoView photoView2 = new PhotoView(photoBrowserPopup.context);
        photoView2.enable();
        photoView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
        CommonUtils.loadPhoto(photoBrowserPopup.urls[i], photoView2, new CharBufferWriter(this, i, 2));
        viewGroup.addView(photoView2);
        // Popup pages use PopupClickListener2 with type 20. Activity pages use WebClickListener
        // with type 0.
        photoView2.setOnClickListener(new PopupClickListener2(this, 20));
        return photoView2;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        // Both owners compare by identity, so a page matches only the exact view that
        // instantiateItem returned.
        if (this.type != 0) {
            return view == obj;
        }
        return view == obj;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        int type = this.type;
    }
}
