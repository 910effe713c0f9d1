/*
 * Full-screen browser for a list of image URLs passed in a bundle. initView builds everything in
 * order: it reads the flags set by getParams, lays out the top bars, optionally adds a horizontal
 * thumbnail strip, then fills the ViewPager and jumps to the page matching curImageUrl. The page
 * listener, the thumbnail adapter and the click listeners read and write the public fields here,
 * so currentIndex, adapter and imageUrls are the state they share.
 */
package com.selvalor.online.widget.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.databinding.ActivityPhotoBrowserBinding;
import com.selvalor.online.widget.popup.PhotoPagerAdapter;
import com.coorchice.library.SuperTextView;

import java.util.Arrays;

import com.selvalor.online.utils.ResourceUtils;
import statusbar.StatusBarHelper;

public class PhotoBrowserActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityPhotoBrowserBinding binding;
    public String curImageUrl = "";
    public String[] imageUrls = new String[0];
    public boolean isVideo = false;
    public int currentIndex = -1;
    public boolean saveEnabled = false;
    /**
     * One slot per URL, filled with -1 in initView; the first page shows loading unless its slot
     * already holds its own index.
     */
    public int[] pageStates = null;
    /**
     * Only created when the type flag is 1; it stays null otherwise, and the confirm button then
     * does nothing.
     */
    public PhotoThumbnailAdapter adapter = null;

    public interface OnClick {

    }

    @Override
    public final int setLayoutId() {
        return R.layout.activity_photo_browser;
    }

    @Override
    public final void getParams(Bundle bundle) {
        if (bundle != null) {
            curImageUrl = bundle.getString("curImageUrl");
            imageUrls = bundle.getStringArray("imageUrls");
            saveEnabled = bundle.getBoolean("isSave");
            // A type of 1 sets isVideo, which shows the thumbnail strip and the other top bar and
            // hides the n/m order text.
            isVideo = bundle.getInt("type", 0) == 1;
        }
    }

    @Override
    public final void initView() {
        hideToolBar();
        StatusBarHelper.setupStatusBar(this, getParentToolbar());
        final ActivityPhotoBrowserBinding binding1 = getBinding();
        if (binding1 != null) {
            SuperTextView stvConfirm = binding1.stvConfirm;
            View spaceStatusBar = binding1.spaceStatusBar;
            ViewGroup.LayoutParams lp = spaceStatusBar.getLayoutParams();
            // The spacer takes the status bar height so the content starts below it.
            lp.height = StatusBarHelper.getStatusBarHeight(this);
            spaceStatusBar.setLayoutParams(lp);
            stvConfirm.setText(ResourceUtils.getString(R.string.confirm));
            binding1.rv.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            binding1.tvPhotoOrder.setVisibility(isVideo ? View.GONE : View.VISIBLE);
            binding1.flOtherTopBar.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            if (isVideo) {
                final ActivityPhotoBrowserBinding binding2 = getBinding();
                if (binding2 != null) {
                    final RecyclerView rv = binding2.rv;
                    adapter = new PhotoThumbnailAdapter(R.layout.item_photo_selector, Arrays.asList(imageUrls));
                    adapter.currentUrl = curImageUrl;
                    adapter.itemClickListener = new PhotoBrowserCallback(this);
                    rv.setAdapter(adapter);
                    rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                }
            }
            binding1.ivClose.setOnClickListener(new PhotoBrowserClickListener(this, 0));
            stvConfirm.setOnClickListener(new PhotoBrowserClickListener(this, 1));
        }
        pageStates = new int[imageUrls.length];
        for (int i = 0; i < pageStates.length; i++) {
            pageStates[i] = -1;
        }
        if (saveEnabled) {
            final ActivityPhotoBrowserBinding binding3 = getBinding();
            if (binding3 != null) {
                SuperTextView stvSave = binding3.stvSave;
                binding3.flSaveTopBar.setVisibility(View.VISIBLE);
                stvSave.setText(ResourceUtils.getString(R.string.save));
                stvSave.setOnClickListener(new SaveImageClickListener(this, binding3));
                binding3.ivSaveClose.setOnClickListener(new PhotoBrowserClickListener(this, 2));
            }
        }
        final ActivityPhotoBrowserBinding binding4 = getBinding();
        if (binding4 == null) {
            return;
        }
        final ViewPager vPager = binding4.vpPhotoBrowser;
        // 15 density-independent pixels converted to pixels; at a density of 3.0 the gap between
        // pages is 45 pixels.
        int pageMargin = (int) (getResources().getDisplayMetrics().density * 15);
        vPager.setPageMargin(pageMargin);
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(this, 1);
        vPager.setAdapter(photoPagerAdapter);
        // A current URL that is null or not in the list falls back to the first page.
        int curIndex = indexOfCurrentImage() == -1 ? 0 : indexOfCurrentImage();
        currentIndex = curIndex;
        vPager.setCurrentItem(curIndex);
        // The index is also stored as the pager tag; the page listener updates both on every
        // selection.
        vPager.setTag(currentIndex);
        if (pageStates[currentIndex] != currentIndex) {
            showLoading();
        }
        // Shown one-based, so index 1 of three URLs reads 2/3.
        binding4.tvPhotoOrder.setText((currentIndex + 1) + "/" + imageUrls.length);
        vPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
    }

    @Override
    public final void onDestroy() {
        final ActivityPhotoBrowserBinding binding1 = getBinding();
        if (binding1 == null) {
            return;
        }
        final ViewPager vPager = binding1.vpPhotoBrowser;
        if (vPager != null) {
            // Pages are removed from the pager before the base class destroy runs.
            vPager.removeAllViews();
        }
        super.onDestroy();
    }


    public final ActivityPhotoBrowserBinding getBinding() {
        // Binds lazily to the content view once and caches the result; before a content view
        // exists it returns null, which is why every caller checks.
        if (binding == null && getContentView() != null) {
            binding = ActivityPhotoBrowserBinding.bind(getContentView());
        }
        return binding;
    }

    public final int indexOfCurrentImage() {
        if (imageUrls != null && curImageUrl != null) {
            // Linear scan returning the first equal URL, so b in [a, b, c] gives 1; null inputs or
            // no match give -1.
            for (int i = 0; i < imageUrls.length; i++) {
                if (curImageUrl.equals(imageUrls[i])) {
                    return i;
                }
            }
        }
        return -1;
    }
}
