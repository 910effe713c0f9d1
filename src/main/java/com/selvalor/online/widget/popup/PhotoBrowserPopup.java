/*
 * Full-screen photo viewer that pages through an array of image URLs. onCreate looks up the pager
 * and the order label and fills a per-page flag array with -1. It then attaches an adapter and a
 * page-change listener, both built with this popup, and opens on the page whose URL equals the one
 * passed in. onDismiss clears the pager's views and drops the reference to it.
 */
package com.selvalor.online.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class PhotoBrowserPopup extends FullScreenPopupView {
    public final Context context;
    public final String currentUrl;
    public ViewPager viewPager;
    public TextView orderText;
    public int currentIndex = -1;
    public final String[] urls;
    public int[] pageFlags = null;
    public PhotoBrowserPopup(Context context, String currentUrl, String[] urls) {
        super(context);
        this.context = context;
        this.currentUrl = currentUrl;
        this.urls = urls;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_photo_browser;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate() {
        viewPager = findViewById(R.id.vp_photo_browser);
        orderText = findViewById(R.id.tv_photo_order);

        RecyclerView mRecyclerView = findViewById(R.id.rv);
        pageFlags = new int[urls.length];
        for (int index = 0; index < pageFlags.length; index++) {
            pageFlags[index] = -1;
        }

        // Converts 15 dp to pixels for the gap between pages; at density 2.0 that is 30 px.
        viewPager.setPageMargin((int) (15 * getResources().getDisplayMetrics().density));
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, 0);

        viewPager.setAdapter(adapter);

        // position of the current url, the first page when it is not in the list
        int found = -1;
        if (urls != null && currentUrl != null) {
            for (int index = 0; index < urls.length; index++) {
                if (currentUrl.equals(urls[index])) {
                    found = index;
                    break;
                }
            }
        }
        // With URLs {a, b, c} and current URL b, the index is 1 and the label reads 2/3. An
        // unknown or null current URL falls back to page 0 and the label reads 1/3.
        currentIndex = found != -1 ? found : 0;
        viewPager.setCurrentItem(currentIndex);
        viewPager.setTag(currentIndex);
        orderText.setText((currentIndex + 1) + "/" + urls.length);
        viewPager.addOnPageChangeListener(new PhotoBrowserPageChangeListener(this));
    }

    @Override
    public final void onDismiss() {
        // The check covers a dismiss with no pager set by onCreate, and a second dismiss after the
        // reference was cleared.
        if (viewPager != null) {
            viewPager.removeAllViews();
            viewPager = null;
        }
    }

    public interface OnClick {
    }

}
